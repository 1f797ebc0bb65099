// Stands in for com.hyphenate.chat.EMTextMessageBody of the Hyphenate chat SDK 3.x.
package com.hyphenate.chat;

public class EMTextMessageBody extends EMMessageBody {
    private final String message;

    EMTextMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
