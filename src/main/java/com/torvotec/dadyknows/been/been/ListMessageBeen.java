/*
 * One page of ListMessageDetail entries plus a total count that is held apart from the list and
 * not computed from it.
 */
package com.torvotec.dadyknows.been.been;

import java.io.Serializable;
import java.util.List;

/**
 * Page of messages
 */
public class ListMessageBeen implements Serializable {

    List<ListMessageDetail> list;
    int total;

    public List<ListMessageDetail> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
