/*
 * Listens for chat messages for HealthyMainActivity and, when any batch of ordinary messages
 * arrives, has the activity's chat list fragment reload its conversations; command messages,
 * acknowledgements and message changes are ignored.
 */
package com.torvotec.dadyknows.activity.health;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMMessage;

import java.util.List;

class ChatMessageListener implements EMMessageListener {

    final HealthyMainActivity activity;

    ChatMessageListener(HealthyMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessageReceived(List<EMMessage> list) {
        // Needs chatFragment to be set; HealthyMainActivity.initChat creates the fragment before
        // it registers this listener.
        activity.chatFragment.loadConversations();
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> list) {

    }

    @Override
    public void onMessageReadAckReceived(List<EMMessage> list) {

    }

    @Override
    public void onMessageDeliveryAckReceived(List<EMMessage> list) {

    }

    @Override
    public void onMessageChanged(EMMessage emMessage, Object o) {

    }
}
