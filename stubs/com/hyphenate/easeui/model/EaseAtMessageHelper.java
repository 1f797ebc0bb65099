// Stands in for com.hyphenate.easeui.model.EaseAtMessageHelper of the EaseUI library 3.x.
package com.hyphenate.easeui.model;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

public class EaseAtMessageHelper {
    private static final EaseAtMessageHelper instance = new EaseAtMessageHelper();

    public static EaseAtMessageHelper get() {
        return instance;
    }

    /**
     * True when the message's "em_at_list" attribute names this user or "ALL".
     */
    public boolean isAtMeMsg(EMMessage message) {
        String at = message.getStringAttribute("em_at_list", null);
        return at != null && (at.equalsIgnoreCase("ALL") || at.equals(EMClient.getInstance().getCurrentUser()));
    }
}
