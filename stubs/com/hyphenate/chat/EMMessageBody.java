// Stands in for com.hyphenate.chat.EMMessageBody of the Hyphenate chat SDK 3.x.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
