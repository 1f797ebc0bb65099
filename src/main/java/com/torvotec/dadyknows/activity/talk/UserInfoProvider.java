/*
 * Supplies the logged-in chat user, built once from the EMClient account name with the nick and
 * avatar stored in TalkSettings, and cached until reset. The public methods are synchronized, so
 * all threads share one cached user.
 */
package com.torvotec.dadyknows.activity.talk;

import android.content.Context;

import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.domain.EaseUser;

public class UserInfoProvider {

    protected Context context = null;

    private boolean initialized = false;

    private EaseUser currentUser;

    private String loadNickname() {
        return TalkSettings.getInstance().getCurrentUserNick();
    }

    private String loadAvatar() {
        return TalkSettings.getInstance().getCurrentUserAvatar();
    }

    /**
     * Clears the cached user and the stored nick and avatar, so the next getCurrentUser rebuilds
     * from EMClient.
     */
    public synchronized void reset() {
        currentUser = null;
        TalkSettings.getInstance().clearCurrentUserInfo();
    }

    /**
     * Returns true on every call; the flag is set on the first call only.
     */
    public synchronized boolean initialize(Context context) {
        if (initialized) {
            return true;
        }
        initialized = true;
        return true;
    }

    public synchronized EaseUser getCurrentUser() {
        if (currentUser == null) {
            String username = EMClient.getInstance().getCurrentUser();
            currentUser = new EaseUser(username);
            String nick = loadNickname();
            // With no stored nick, the username is used as the nick, so user "abc" gets nick
            // "abc"; the avatar is set even when it is null.
            currentUser.setNick((nick != null) ? nick : username);
            String avatar = loadAvatar();
            currentUser.setAvatar(avatar);
        }
        return currentUser;
    }
}
