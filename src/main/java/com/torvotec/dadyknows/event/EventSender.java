/*
 * Turns an event id and a payload into a Message and hands it to EventCenter. The dispatch runs on
 * the caller's thread, and the listeners then get the message on the main thread.
 */
package com.torvotec.dadyknows.event;

import android.os.Message;

/**
 * 事件发送者
 */
public class EventSender {

    EventSender(){}

    public static EventSender getInstance() {
        return EventSenderHolder.instance;
    }

    public void send(int event, Object object) {
        EventCenter dispatcher = EventCenter.getInstance();
        // what carries the event id that EventCenter uses to find observers, and obj carries the
        // payload as given, which may be null.
        Message msg = new Message();
        msg.what = event;
        msg.obj = object;
        dispatcher.dispatch(msg);
    }
}
