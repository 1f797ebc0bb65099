/*
 * Extends Result with a single RecordStatusBeen payload, returned by getData as stored, or null if
 * unset.
 */
package com.torvotec.dadyknows.been.result;

import com.torvotec.dadyknows.been.been.RecordStatusBeen;

import java.io.Serializable;

public class RecordStatusData extends Result implements Serializable {
    RecordStatusBeen data;

    public RecordStatusBeen getData() {
        return data;
    }

    public void setData(RecordStatusBeen data) {
        this.data = data;
    }
}
