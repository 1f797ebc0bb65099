// Stands in for com.hyphenate.chat.EMMessage of the Hyphenate chat SDK 3.x.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class EMMessage {
    public enum Type {
        /**
         * This stub knows three message types; the SDK's Type also has VIDEO, LOCATION, FILE and
         * CMD.
         */
        TXT, IMAGE, VOICE
    }

    public enum Direct {
        SEND, RECEIVE
    }

    public enum Status {
        SUCCESS, FAIL, INPROGRESS, CREATE
    }

    public enum ChatType {
        Chat
    }

    private static final AtomicLong lastId = new AtomicLong(System.currentTimeMillis());

    private final Type type;
    private final EMMessageBody body;
    private final String msgId;
    private final long msgTime;
    private final Map<String, Object> attributes = new HashMap<>();
    private String from;
    private final String to;
    Direct direct = Direct.SEND;
    Status status = Status.CREATE;
    boolean unread;
    boolean acked;
    EMCallBack callback;

    private EMMessage(Type type, EMMessageBody body, String to) {
        this.type = type;
        this.body = body;
        this.to = to;
        this.from = EMClient.getInstance().getCurrentUser();
        this.msgTime = System.currentTimeMillis();
        this.msgId = String.valueOf(lastId.incrementAndGet());
    }

    public static EMMessage createTxtSendMessage(String content, String username) {
        return new EMMessage(Type.TXT, new EMTextMessageBody(content), username);
    }

    public static EMMessage createImageSendMessage(String imagePath, boolean sendOriginalImage, String username) {
        // The sendOriginalImage argument is ignored here, while the SDK passes it on to the image
        // body.
        return new EMMessage(Type.IMAGE, new EMImageMessageBody(imagePath), username);
    }

    public String getStringAttribute(String key, String defaultValue) {
        Object value = attributes.get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    public int getIntAttribute(String key, int defaultValue) {
        Object value = attributes.get(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    public boolean getBooleanAttribute(String key, boolean defaultValue) {
        Object value = attributes.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public void setAttribute(String key, String value) {
        attributes.put(key, value);
    }

    public void setAttribute(String key, int value) {
        attributes.put(key, value);
    }

    public void setAttribute(String key, boolean value) {
        attributes.put(key, value);
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    /**
     * The peer: the recipient of one's own messages, else the sender.
     */
    public String getUserName() {
        return from != null && from.equals(EMClient.getInstance().getCurrentUser()) ? to : from;
    }

    public Direct direct() {
        return direct;
    }

    public Type getType() {
        return type;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public Status status() {
        return status;
    }

    public String getMsgId() {
        return msgId;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public boolean isAcked() {
        return acked;
    }

    public ChatType getChatType() {
        // Always Chat in this stub; the SDK returns each message's own chat type, which may be
        // GroupChat or ChatRoom.
        return ChatType.Chat;
    }

    public void setMessageStatusCallback(EMCallBack callback) {
        this.callback = callback;
    }
}
