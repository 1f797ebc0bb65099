/*
 * Message listener for HomeMedicActivity: any received batch makes the hosted chat list reload its
 * conversations; the other callbacks do nothing.
 */
package com.torvotec.dadyknows.activity.medic;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMMessage;

import java.util.List;

class MedicMessageListener implements EMMessageListener {

    final HomeMedicActivity activity;

    MedicMessageListener(HomeMedicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        // The batch contents are ignored; the listener depends on chatFragment having been set in
        // initViews before it was registered.
        activity.chatFragment.loadConversations();
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {
    }

    @Override
    public void onMessageReadAckReceived(List<EMMessage> messages) {
    }

    @Override
    public void onMessageDeliveryAckReceived(List<EMMessage> message) {
    }

    @Override
    public void onMessageChanged(EMMessage message, Object change) {
    }
}
