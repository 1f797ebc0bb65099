package com.torvotec.dadyknows.event;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Receives dispatched messages; post() hands them to onMessage() on the main thread.
 */
public class MainThreadListener {

    /**
     * Tied to the main looper, so onMessage runs on the UI thread whichever thread calls post.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public void post(Message message) {
        handler.post(new MessageDispatchTask(this, message));
    }

    public void onMessage(Message message) {}
}
