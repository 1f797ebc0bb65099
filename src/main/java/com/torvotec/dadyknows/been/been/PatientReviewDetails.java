/*
 * One page of PatientReviewBeen items, with the total count held as its own field.
 */
package com.torvotec.dadyknows.been.been;

import java.io.Serializable;
import java.util.List;

/**
 * Page of patient reviews
 */
public class PatientReviewDetails implements Serializable {

    List<PatientReviewBeen> list;
    int total;

    public List<PatientReviewBeen> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
