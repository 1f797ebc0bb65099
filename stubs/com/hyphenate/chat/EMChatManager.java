// Stands in for com.hyphenate.chat.EMChatManager of the Hyphenate chat SDK 3.x: conversations kept in memory.
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EMChatManager {
    /** The logged-in user's conversations, by peer id; logout drops them. */
    private final Map<String, EMConversation> conversations = new HashMap<>();
    private final List<EMMessageListener> messageListeners = new ArrayList<>();

    EMChatManager() {
    }

    public EMConversation getConversation(String username, EMConversation.EMConversationType type, boolean createIfNotExists) {
        EMConversation conversation = conversations.get(username);
        if (conversation == null && createIfNotExists) {
            conversation = new EMConversation(username, type);
            conversations.put(username, conversation);
        }
        return conversation;
    }

    public Map<String, EMConversation> getAllConversations() {
        return new HashMap<>(conversations);
    }

    /**
     * Nothing to load: the conversations are kept in memory.
     */
    public void loadAllConversations() {
    }

    public int getUnreadMsgsCount() {
        int count = 0;
        for (EMConversation conversation : conversations.values()) {
            count += conversation.getUnreadMsgCount();
        }
        return count;
    }

    /**
     * Stores the message in the peer's conversation and reports the result through the message's
     * status callback. Sending needs a logged-in user.
     */
    public void sendMessage(EMMessage message) {
        message.status = EMMessage.Status.INPROGRESS;
        getConversation(message.getTo(), EMConversation.EMConversationType.Chat, true).messages.add(message);
        // The SDK sends through its chat server and calls back later on its own thread. Here the
        // callback runs at once on the caller's thread and fails only when nobody is logged in.
        if (EMClient.getInstance().getCurrentUser() == null) {
            message.status = EMMessage.Status.FAIL;
            if (message.callback != null) {
                message.callback.onError(EMError.USER_NOT_LOGIN, "not logged in");
            }
            return;
        }
        message.status = EMMessage.Status.SUCCESS;
        if (message.callback != null) {
            message.callback.onSuccess();
        }
    }

    /**
     * Stands for the chat server delivering a message to this user, e.g. a patient's message made
     * with EMMessage.createTxtSendMessage(text, doctorId) and setFrom(patientId). It is stored unread
     * in the sender's conversation and handed to every message listener on the main thread.
     */
    public void deliverMessage(final EMMessage message) {
        EMClient.runOnMain(new Runnable() {
            @Override
            public void run() {
                message.direct = EMMessage.Direct.RECEIVE;
                message.status = EMMessage.Status.SUCCESS;
                message.unread = true;
                getConversation(message.getFrom(), EMConversation.EMConversationType.Chat, true).messages.add(message);
                for (EMMessageListener listener : new ArrayList<>(messageListeners)) {
                    listener.onMessageReceived(Collections.singletonList(message));
                }
            }
        });
    }

    /**
     * Sends the read ack for a received message (only when the options require acks).
     */
    public void ackMessageRead(String to, String messageId) throws HyphenateException {
        if (!EMClient.getInstance().options.requireAck) {
            return;
        }
        EMConversation conversation = getConversation(to, EMConversation.EMConversationType.Chat, false);
        EMMessage message = conversation == null ? null : conversation.getMessage(messageId);
        if (message == null) {
            throw new HyphenateException("no message " + messageId + " from " + to);
        }
        message.acked = true;
    }

    void clear() {
        conversations.clear();
    }

    public void addMessageListener(EMMessageListener listener) {
        if (!messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        messageListeners.remove(listener);
    }
}
