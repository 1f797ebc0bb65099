/*
 * Extends Result with an ArrayList of FinancialRecordBeen entries; the stored list is shared, so
 * changes made through getData affect this object too.
 */
package com.torvotec.dadyknows.been.result;

import com.torvotec.dadyknows.been.been.FinancialRecordBeen;

import java.io.Serializable;
import java.util.ArrayList;

public class FinancialRecordData extends Result implements Serializable {
    ArrayList<FinancialRecordBeen> data;

    public ArrayList<FinancialRecordBeen> getData() {
        return data;
    }

    public void setData(ArrayList<FinancialRecordBeen> data) {
        this.data = data;
    }
}
