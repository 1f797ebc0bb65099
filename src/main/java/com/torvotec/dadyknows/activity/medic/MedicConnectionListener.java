/*
 * Receives the chat client's connection events for HomeMedicActivity. Disconnects are handed to
 * MedicDisconnectHandler on the UI thread; connects are only logged.
 */
package com.torvotec.dadyknows.activity.medic;

import com.torvotec.dadyknows.util.Logger;
import com.hyphenate.EMConnectionListener;

class MedicConnectionListener implements EMConnectionListener {

    final HomeMedicActivity activity;

    MedicConnectionListener(HomeMedicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDisconnected(final int error) {
        // The error code is captured in the handler, because the handler runs later on the
        // activity's UI thread.
        activity.runOnUiThread(new MedicDisconnectHandler(this, error));
    }

    @Override
    public void onConnected() {
        Logger.debug("HomeActivity--", "onConnected");
    }
}
