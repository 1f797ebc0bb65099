/*
 * Handles incoming chat messages for MainActivity. Each message from someone other than the
 * current user creates an EaseUser from the message's "username" and "face" attributes. A sender
 * the ContactRepository does not yet hold is saved there and in the ChatHelper contact model, and
 * the EaseUI profile provider is pointed at the repository. The whole batch then goes to the
 * notifier, and the activity refreshes its conversation list.
 */
package com.torvotec.dadyknows.activity.main;

import com.torvotec.dadyknows.database.ContactRepository;
import com.torvotec.dadyknows.widget.talk.ChatHelper;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.controller.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;

import java.util.ArrayList;
import java.util.List;

class MainMessageListener implements EMMessageListener {

    final MainActivity activity;

    MainMessageListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        // Grows over the whole batch and is never cleared, so each saveContacts call receives
        // every new user seen so far; with new senders A then B, the second call saves [A, B].
        List<EaseUser> users = new ArrayList<>();
        // One repository serves the whole batch and is shared with the profile provider set below.
        ContactRepository repository = new ContactRepository(activity.getApplicationContext());
        for (EMMessage message : messages) {
            EaseUser easeUser = new EaseUser(message.getUserName());
            // Messages from the current user add no contact, but they are still passed to the
            // notifier after the loop.
            if (!message.getUserName().equals(EMClient.getInstance().getCurrentUser())) {
                // Passing null as the default leaves nick or avatar null when the message lacks
                // that attribute.
                easeUser.setNick(message.getStringAttribute("username", null));
                easeUser.setAvatar(message.getStringAttribute("face", null));
                // Only the first message from an unsaved sender is stored, because isSavedUser is
                // true for later ones in the same batch once saveUser has run.
                if (!repository.isSavedUser(message.getUserName())) {
                    repository.saveUser(easeUser);
                    users.add(easeUser);
                    ChatHelper.getInstance().getDemoModel().saveContacts(users);
                }
                // Set again for each message not from the current user, each time with a new
                // provider that reads from the same repository.
                EaseUI.getInstance().setUserProfileProvider(new MainProfileProvider(this, repository));
            }
        }
        // Receives the full batch, including the current user's own messages.
        ChatHelper.getInstance().getNotifier().onNewMesg(messages);
        activity.refreshUnreadState();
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
