// Stands in for com.hyphenate.chat.EMImageMessageBody of the Hyphenate chat SDK 3.x (pictures the chat sends).
package com.hyphenate.chat;

public class EMImageMessageBody extends EMMessageBody {
    private final String localUrl;

    EMImageMessageBody(String localUrl) {
        this.localUrl = localUrl;
    }

    /**
     * The picture's file path or content uri.
     */
    public String getLocalUrl() {
        return localUrl;
    }
}
