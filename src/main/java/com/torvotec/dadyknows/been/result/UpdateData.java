/*
 * Extends Result with one UpdateBeen payload; getData returns null until a value is set.
 */
package com.torvotec.dadyknows.been.result;

import com.torvotec.dadyknows.been.been.UpdateBeen;

import java.io.Serializable;

public class UpdateData extends Result implements Serializable {
    UpdateBeen data;

    public UpdateBeen getData() {
        return data;
    }

    public void setData(UpdateBeen data) {
        this.data = data;
    }
}
