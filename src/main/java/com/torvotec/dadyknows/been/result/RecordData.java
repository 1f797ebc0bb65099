/*
 * Extends Result with one RecordBeen payload; setData overwrites any earlier value without checks.
 */
package com.torvotec.dadyknows.been.result;

import com.torvotec.dadyknows.been.been.RecordBeen;

import java.io.Serializable;

public class RecordData extends Result implements Serializable {
    RecordBeen data;

    public RecordBeen getData() {
        return data;
    }

    public void setData(RecordBeen data) {
        this.data = data;
    }
}
