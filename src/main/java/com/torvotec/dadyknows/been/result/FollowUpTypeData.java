/*
 * Extends Result with a List of FollowUpTypeBeen entries; the field is null until set, and an
 * empty list stays empty.
 */
package com.torvotec.dadyknows.been.result;

import com.torvotec.dadyknows.been.been.FollowUpTypeBeen;

import java.io.Serializable;
import java.util.List;

public class FollowUpTypeData extends Result implements Serializable {
    List<FollowUpTypeBeen> data;

    public List<FollowUpTypeBeen> getData() {
        return data;
    }

    public void setData(List<FollowUpTypeBeen> data) {
        this.data = data;
    }
}
