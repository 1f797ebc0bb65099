/*
 * Extends Result with an ArrayList of MessageBeen entries, held by reference, so the caller and
 * this object share one list.
 */
package com.torvotec.dadyknows.been.result;

import com.torvotec.dadyknows.been.been.MessageBeen;

import java.io.Serializable;
import java.util.ArrayList;

public class MessageData extends Result implements Serializable {
    ArrayList<MessageBeen> data;

    public ArrayList<MessageBeen> getData() {
        return data;
    }

    public void setData(ArrayList<MessageBeen> data) {
        this.data = data;
    }
}
