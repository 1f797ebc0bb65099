/*
 * Groups one page of health entries with the patient they belong to; total is a separate field and
 * is not derived from the list.
 */
package com.torvotec.dadyknows.been.been;

import java.io.Serializable;
import java.util.List;

/**
 * Health data page of a patient
 */
public class DocHealthyBeen implements Serializable {

    List<DocHealthyDetail> list;
    DocHealthyUserDetail user_info;
    int total;

    public List<DocHealthyDetail> getList() {
        return list;
    }

    public DocHealthyUserDetail getUser_info() {
        return user_info;
    }

    public int getTotal() {
        return total;
    }
}
