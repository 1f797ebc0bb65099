/*
 * Extends Result with a single FollowUpSearchBeen payload, kept by reference and handed back
 * unchanged by getData.
 */
package com.torvotec.dadyknows.been.result;

import com.torvotec.dadyknows.been.been.FollowUpSearchBeen;

import java.io.Serializable;

public class FollowUpSearchData extends Result implements Serializable {
    FollowUpSearchBeen data;

    public FollowUpSearchBeen getData() {
        return data;
    }

    public void setData(FollowUpSearchBeen data) {
        this.data = data;
    }
}
