/*
 * Extends Result with an ArrayList of HospitalDetails entries; getData returns the same list
 * instance, so callers editing it change this object.
 */
package com.torvotec.dadyknows.been.result;

import com.torvotec.dadyknows.been.been.HospitalDetails;

import java.io.Serializable;
import java.util.ArrayList;

public class HospitalData extends Result implements Serializable{
    ArrayList<HospitalDetails> data;

    public ArrayList<HospitalDetails> getData() {
        return data;
    }

    public void setData(ArrayList<HospitalDetails> data) {
        this.data = data;
    }
}
