/*
 * Extends Result with one PatientReviewDetails payload, which getData returns exactly as it was
 * last stored.
 */
package com.torvotec.dadyknows.been.result;

import com.torvotec.dadyknows.been.been.PatientReviewDetails;

import java.io.Serializable;

public class PatientReviewsData extends Result implements Serializable {
    PatientReviewDetails data;

    public PatientReviewDetails getData() {
        return data;
    }

    public void setData(PatientReviewDetails data) {
        this.data = data;
    }
}
