/*
 * Extends Result with a list of AccountBeen entries; getData returns the very list last set, or
 * null if none was.
 */
package com.torvotec.dadyknows.been.result;

import com.torvotec.dadyknows.been.been.AccountBeen;

import java.io.Serializable;
import java.util.ArrayList;

public class AccountData extends Result implements Serializable{
    ArrayList<AccountBeen> data;

    public ArrayList<AccountBeen> getData() {
        return data;
    }

    public void setData(ArrayList<AccountBeen> data) {
        this.data = data;
    }
}
