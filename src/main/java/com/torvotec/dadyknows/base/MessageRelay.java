/*
 * Relays EventCenter messages to a MessageListener held only weakly, so the relay never keeps the
 * listener alive. register subscribes the relay under every id the listener reports, onMessage
 * passes each arriving message on, and unregister removes those subscriptions and drops the
 * reference.
 */
package com.torvotec.dadyknows.base;

import android.os.Message;

import com.torvotec.dadyknows.event.EventCenter;
import com.torvotec.dadyknows.event.MainThreadListener;

import java.lang.ref.WeakReference;

/**
 * @see MessageListener
 */
public class MessageRelay extends MainThreadListener {

    private WeakReference<MessageListener> listenerRef;

    public MessageRelay(MessageListener listener) {
        listenerRef = new WeakReference<MessageListener>(listener);
    }

    public void register() {
        MessageListener listener = listenerRef.get();
        if (listener != null) {
            int[] ids = listener.getMessageIds();
            // A null or empty id array subscribes nothing.
            if (ids != null && ids.length > 0) {
                EventCenter eventCenter = EventCenter.getInstance();
                for (int id : ids) {
                    eventCenter.addObserver(id, this);
                }
            }
        }
    }


    @Override
    public void onMessage(Message msg) {
        super.onMessage(msg);
        MessageListener listener = listenerRef.get();
        // Once the listener has been collected, or unregister has cleared the reference, messages
        // are dropped.
        if (listener != null) {
            listener.onMessage(msg);
        }

    }

    public void unregister() {
        // The ids are read again here, so they must match those given at register time. If the
        // listener is already gone, no subscription is removed.
        MessageListener listener = this.listenerRef.get();
        if (listener != null) {
            int[] ids = listener.getMessageIds();
            if (ids != null && ids.length > 0) {
                EventCenter eventCenter = EventCenter.getInstance();
                for (int id : ids) {
                    eventCenter.removeObserver(id, this);
                }
            }
        }
        listenerRef.clear();

    }
}
