/*
 * Extends Result with one FollowUpDetailsBeen payload; setData accepts null and getData then
 * returns null.
 */
package com.torvotec.dadyknows.been.result;

import com.torvotec.dadyknows.been.been.FollowUpDetailsBeen;

import java.io.Serializable;

public class FollowUpDetailsData extends Result implements Serializable {
    FollowUpDetailsBeen data;

    public FollowUpDetailsBeen getData() {
        return data;
    }

    public void setData(FollowUpDetailsBeen data) {
        this.data = data;
    }
}
