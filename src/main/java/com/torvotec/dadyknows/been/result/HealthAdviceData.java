/*
 * Extends Result with one HealthAdviceDetails payload, stored as given and returned by getData
 * without copying.
 */
package com.torvotec.dadyknows.been.result;

import com.torvotec.dadyknows.been.been.HealthAdviceDetails;

import java.io.Serializable;

public class HealthAdviceData extends Result implements Serializable{
    HealthAdviceDetails data;

    public HealthAdviceDetails getData() {
        return data;
    }

    public void setData(HealthAdviceDetails data) {
        this.data = data;
    }
}
