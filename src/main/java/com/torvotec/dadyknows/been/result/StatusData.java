/*
 * Extends Result with an ArrayList of StatusBeen entries; getData returns the same list object,
 * which may be null when unset.
 */
package com.torvotec.dadyknows.been.result;

import com.torvotec.dadyknows.been.been.StatusBeen;

import java.io.Serializable;
import java.util.ArrayList;

public class StatusData extends Result implements Serializable {
    ArrayList<StatusBeen> data;

    public ArrayList<StatusBeen> getData() {
        return data;
    }

    public void setData(ArrayList<StatusBeen> data) {
        this.data = data;
    }
}
