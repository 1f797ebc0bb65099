/*
 * A Runnable that MainThreadListener.post queues on the main Looper; when run, it hands the
 * captured message to the listener's onMessage.
 */
package com.torvotec.dadyknows.event;

import android.os.Message;

final class MessageDispatchTask implements Runnable{

    final MainThreadListener observer;
    private Message message;

    public MessageDispatchTask(MainThreadListener observer, Message message) {
        this.observer = observer;
        this.message = message;
    }

    @Override
    public void run() {
        // Runs on the main thread, because the Handler in MainThreadListener is bound to the main
        // Looper.
        observer.onMessage(message);
    }
}
