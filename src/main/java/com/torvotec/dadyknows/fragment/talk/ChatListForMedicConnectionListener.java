package com.torvotec.dadyknows.fragment.talk;

import com.torvotec.dadyknows.util.Logger;
import com.hyphenate.EMConnectionListener;

/**
 * Logs connections and turns disconnects into user-facing messages.
 */
class ChatListForMedicConnectionListener implements EMConnectionListener {

    final ChatListForMedicFragment medicFragment;

    ChatListForMedicConnectionListener(ChatListForMedicFragment fragment) {
        medicFragment = fragment;
    }

    @Override
    public void onConnected() {
        Logger.debug("HomeActivity--", "onConnected");
    }

    @Override
    public void onDisconnected(final int error) {
        // Toasts and activity changes must run on the UI thread, so the disconnect is posted
        // there; a fragment no longer attached to its activity ignores it.
        if (medicFragment.getActivity() != null) {
            medicFragment.getActivity().runOnUiThread(new ChatListForMedicDisconnectTask(this, error));
        }
    }
}
