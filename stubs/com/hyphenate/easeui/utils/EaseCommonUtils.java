// Stands in for com.hyphenate.easeui.utils.EaseCommonUtils of the EaseUI library 3.x.
package com.hyphenate.easeui.utils;

import android.content.Context;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.domain.EaseUser;

public class EaseCommonUtils {
    /**
     * A line that stands for the message in lists and notifications.
     */
    public static String getMessageDigest(EMMessage message, Context context) {
        switch (message.getType()) {
            case TXT:
                return ((EMTextMessageBody) message.getBody()).getMessage();
            case IMAGE:
                return "[图片]";
            default:
                return "[语音]";
        }
    }

    /**
     * The upper-case first letter of the nick, "#" when it does not start with a latin letter.
     */
    public static void setUserInitialLetter(EaseUser user) {
        String name = user.getNick();
        // A nick written in Chinese characters gets "#" here; EaseUI takes the initial letter from
        // its pinyin.
        char first = name == null || name.isEmpty() ? '#' : Character.toUpperCase(name.charAt(0));
        user.setInitialLetter(first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#");
    }
}
