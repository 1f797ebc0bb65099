/*
 * Extends Result with one ListMessageBeen payload, stored by reference through setData with no
 * validation.
 */
package com.torvotec.dadyknows.been.result;

import com.torvotec.dadyknows.been.been.ListMessageBeen;

import java.io.Serializable;

public class ListMessageData extends Result implements Serializable {
    ListMessageBeen data;

    public ListMessageBeen getData() {
        return data;
    }

    public void setData(ListMessageBeen data) {
        this.data = data;
    }
}
