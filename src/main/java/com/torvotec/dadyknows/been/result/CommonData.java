/*
 * Extends Result with a List of CommonBeen items, typed as List so any List implementation can be
 * set.
 */
package com.torvotec.dadyknows.been.result;

import com.torvotec.dadyknows.been.been.CommonBeen;

import java.io.Serializable;
import java.util.List;

public class CommonData extends Result implements Serializable {
    List<CommonBeen> data;

    public List<CommonBeen> getData() {
        return data;
    }

    public void setData(List<CommonBeen> data) {
        this.data = data;
    }
}
