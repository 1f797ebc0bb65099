/*
 * Keeps a list of MainThreadListener observers for each integer event type and sends each
 * dispatched Message to the list registered under its what field. Every read and write of the map
 * runs under a lock on EventCenter.class, so the one shared instance from getInstance can serve
 * any thread. Each listener then receives the message on the main thread through its own post.
 */
package com.torvotec.dadyknows.event;

import android.os.Message;

import com.torvotec.dadyknows.util.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 事件通知中心
 */
public class EventCenter {

    /**
     * Package-private, so code outside the package has to go through getInstance.
     */
    EventCenter(){}

    /**
     * A list is created the first time its type is registered, and it stays in the map even after
     * it becomes empty.
     */
    private Map<Integer, ArrayList<MainThreadListener>> observers =
            new HashMap<Integer, ArrayList<MainThreadListener>>();

    public static EventCenter getInstance() {
        return EventCenterHolder.instance;
    }

    public void addObserver(int type, MainThreadListener observer){
        synchronized (EventCenter.class) {
            ArrayList<MainThreadListener> eventObservers = observers.get(type);

            if(eventObservers == null) {
                eventObservers = new ArrayList<>();
                observers.put(type, eventObservers);
            }

            // An observer that is already in the list is skipped, so registering it twice still
            // delivers each message only once.
            if(!eventObservers.contains(observer)) {
                eventObservers.add(observer);
            }
        }
    }

    public void dispatch(Message message) {

        // Returns without doing anything when no type has ever been registered.
        if(observers == null || observers.size() < 1) return;

        if(message == null) return;

        synchronized (EventCenter.class) {
            // message.what picks the list: a message with what 3 reaches only the observers added
            // with type 3.
            ArrayList<MainThreadListener> eventObservers = observers.get(message.what);

            if(eventObservers != null) {
                for (MainThreadListener observer : eventObservers) {
                    // post only queues the message on the main thread, so the lock covers this
                    // loop but not the observers' onMessage calls.
                    observer.post(message);
                }
            }else {
                Logger.error("eventObservers is null," + message.what + " may be not register");
            }
        }
    }

    public void removeObserver(int type, MainThreadListener observer) {
        synchronized (EventCenter.class) {
            // Precondition: the type must already have been registered through addObserver,
            // because the list is used without a null check.
            if(observers.get(type).indexOf(observer) >= 0) {
                observers.get(type).remove(observer);
            }
        }
    }
}
