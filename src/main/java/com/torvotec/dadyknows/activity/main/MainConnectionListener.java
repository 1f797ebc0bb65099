/*
 * Receives the chat client's connection events for MainActivity. Disconnects are handed to
 * MainDisconnectHandler on the UI thread; connects are only logged.
 */
package com.torvotec.dadyknows.activity.main;

import com.torvotec.dadyknows.util.Logger;
import com.hyphenate.EMConnectionListener;

class MainConnectionListener implements EMConnectionListener {

    final MainActivity activity;

    MainConnectionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDisconnected(final int error) {
        // The error code is captured in the handler, because the handler runs later on the UI
        // thread.
        activity.runOnUiThread(new MainDisconnectHandler(this, error));
    }

    @Override
    public void onConnected() {
        Logger.debug("HomeActivity--", "onConnected");
    }
}
