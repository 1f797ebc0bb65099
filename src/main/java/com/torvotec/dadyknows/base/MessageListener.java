package com.torvotec.dadyknows.base;

import android.os.Message;

/**
 * to listener the messages
 */
public interface MessageListener {
    /**
     * set the msg Ids you cared about, MessageRelay will call onMessage when a message you care about arrived
     *
     * @return the msg ids you cared about
     */
    int[] getMessageIds();

    /**
     * the method is called when any message arrived you cared about.
     *
     * @param msg the arrived message
     */
    void onMessage(Message msg);
}
