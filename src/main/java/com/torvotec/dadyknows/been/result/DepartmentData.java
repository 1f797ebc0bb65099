/*
 * Extends Result with an ArrayList of DepartmentDetail entries; the list stays null until setData
 * is called, so callers should check before iterating.
 */
package com.torvotec.dadyknows.been.result;

import com.torvotec.dadyknows.been.been.DepartmentDetail;

import java.io.Serializable;
import java.util.ArrayList;

public class DepartmentData extends Result implements Serializable{
    ArrayList<DepartmentDetail> data;

    public ArrayList<DepartmentDetail> getData() {
        return data;
    }

    public void setData(ArrayList<DepartmentDetail> data) {
        this.data = data;
    }
}
