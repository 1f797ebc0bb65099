/*
 * Relays the chat client's connection events to the health main screen: a connection is only
 * logged, while a disconnect hands its error code to a DisconnectRunnable that runs on the UI
 * thread.
 */
package com.torvotec.dadyknows.activity.health;

import com.torvotec.dadyknows.util.Logger;
import com.hyphenate.EMConnectionListener;

class ChatConnectionListener implements EMConnectionListener {

    final HealthyMainActivity activity;

    ChatConnectionListener(HealthyMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConnected() {
        Logger.debug("HomeActivity--", "onConnected");

    }

    @Override
    public void onDisconnected(int error) {
        activity.runOnUiThread(new DisconnectRunnable(this, error));
    }
}
