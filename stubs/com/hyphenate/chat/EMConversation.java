// Stands in for com.hyphenate.chat.EMConversation of the Hyphenate chat SDK 3.x (old getUserName name).
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {
    public enum EMConversationType {
        /**
         * Only single chats exist in this stub; the SDK's EMConversationType also has GroupChat
         * and ChatRoom.
         */
        Chat
    }

    private final String username;
    private final EMConversationType type;
    /** Oldest first. */
    final List<EMMessage> messages = new ArrayList<>();
    private String extField;

    EMConversation(String username, EMConversationType type) {
        this.username = username;
        this.type = type;
    }

    /**
     * The peer's chat id.
     */
    public String getUserName() {
        return username;
    }

    public EMConversationType getType() {
        return type;
    }

    public List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages);
    }

    public int getAllMsgCount() {
        return messages.size();
    }

    public EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public int getUnreadMsgCount() {
        int count = 0;
        for (EMMessage message : messages) {
            if (message.unread) {
                count++;
            }
        }
        return count;
    }

    public void markAllMessagesAsRead() {
        for (EMMessage message : messages) {
            message.unread = false;
        }
    }

    public void markMessageAsRead(String messageId) {
        EMMessage message = getMessage(messageId);
        if (message != null) {
            message.unread = false;
        }
    }

    EMMessage getMessage(String messageId) {
        for (EMMessage message : messages) {
            if (message.getMsgId().equals(messageId)) {
                return message;
            }
        }
        return null;
    }

    public String getExtField() {
        return extField;
    }

    public void setExtField(String extField) {
        this.extField = extField;
    }
}
