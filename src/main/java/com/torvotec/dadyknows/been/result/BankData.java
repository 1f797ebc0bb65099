/*
 * Extends Result with an ArrayList of BankBeen items; setData stores the given list reference
 * itself, without copying.
 */
package com.torvotec.dadyknows.been.result;

import com.torvotec.dadyknows.been.been.BankBeen;

import java.io.Serializable;
import java.util.ArrayList;

public class BankData extends Result implements Serializable {
    ArrayList<BankBeen> data;

    public ArrayList<BankBeen> getData() {
        return data;
    }

    public void setData(ArrayList<BankBeen> data) {
        this.data = data;
    }
}
