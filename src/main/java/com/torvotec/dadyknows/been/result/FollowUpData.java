/*
 * Extends Result with a single FollowUpDetails payload, stored and returned by reference without
 * any checks.
 */
package com.torvotec.dadyknows.been.result;

import com.torvotec.dadyknows.been.been.FollowUpDetails;

import java.io.Serializable;

public class FollowUpData extends Result implements Serializable {
    FollowUpDetails data;

    public FollowUpDetails getData() {
        return data;
    }

    public void setData(FollowUpDetails data) {
        this.data = data;
    }
}
