/*
 * One panel entry with a count, a message text and an int time; nothing is computed here.
 */
package com.torvotec.dadyknows.been.been;

import java.io.Serializable;

/**
 * Message panel entry
 */
public class MessageBeen implements Serializable {

    int count;
    String message;
    int time;

    public int getCount() {
        return count;
    }

    public String getMessage() {
        return message;
    }

    public int getTime() {
        return time;
    }
}
