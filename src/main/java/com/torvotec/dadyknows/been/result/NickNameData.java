/*
 * Extends Result with an ArrayList of NickNameDetail entries; setData keeps the given list itself,
 * including null or an empty list.
 */
package com.torvotec.dadyknows.been.result;

import com.torvotec.dadyknows.been.been.NickNameDetail;

import java.io.Serializable;
import java.util.ArrayList;

public class NickNameData extends Result implements Serializable{
    ArrayList<NickNameDetail> data;

    public ArrayList<NickNameDetail> getData() {
        return data;
    }

    public void setData(ArrayList<NickNameDetail> data) {
        this.data = data;
    }
}
