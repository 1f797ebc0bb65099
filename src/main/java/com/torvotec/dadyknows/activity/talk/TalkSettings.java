/*
 * A process-wide singleton over one private SharedPreferences file. init must run before
 * getInstance, which returns null until then, and every accessor reads or writes that single file.
 * Writes use apply, so later reads see them at once while the disk write happens in the
 * background. The tone, vibrate and speaker flags read as on when never stored; adaptive video
 * reads as off.
 */
package com.torvotec.dadyknows.activity.talk;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 聊天设置，保存在 SharedPreferences 中
 */
public class TalkSettings {

    private static final String PREFERENCE_NAME = "talk_settings";
    private static final String KEY_CURRENT_USERNAME = "current_username";
    private static final String KEY_CURRENT_USER_NICK = "current_user_nick";
    private static final String KEY_CURRENT_USER_AVATAR = "current_user_avatar";
    private static final String KEY_VIBRATE_AND_PLAY_TONE = "vibrate_and_play_tone";
    private static final String KEY_PLAY_TONE = "play_tone";
    private static final String KEY_VIBRATE = "vibrate";
    private static final String KEY_SPEAKER = "speaker";
    private static final String KEY_ADAPTIVE_VIDEO = "adaptive_video";

    private static TalkSettings instance;

    private final SharedPreferences preferences;

    private TalkSettings(Context context) {
        // MODE_PRIVATE limits the file to this app.
        preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Only the first call creates the store; later calls keep it.
     */
    public static synchronized void init(Context context) {
        if (instance == null) {
            // Keeping the application context means the static instance does not hold on to an
            // activity.
            instance = new TalkSettings(context.getApplicationContext());
        }
    }

    public static synchronized TalkSettings getInstance() {
        return instance;
    }

    public void setCurrentUsername(String username) {
        preferences.edit().putString(KEY_CURRENT_USERNAME, username).apply();
    }

    public String getCurrentUsername() {
        // Null until setCurrentUsername has stored a value.
        return preferences.getString(KEY_CURRENT_USERNAME, null);
    }

    public String getCurrentUserNick() {
        return preferences.getString(KEY_CURRENT_USER_NICK, null);
    }

    public String getCurrentUserAvatar() {
        return preferences.getString(KEY_CURRENT_USER_AVATAR, null);
    }

    public void clearCurrentUserInfo() {
        // The username key is left in place; only nick and avatar are removed.
        preferences.edit().remove(KEY_CURRENT_USER_NICK).remove(KEY_CURRENT_USER_AVATAR).apply();
    }

    public boolean isVibrateAndPlayToneOn() {
        return preferences.getBoolean(KEY_VIBRATE_AND_PLAY_TONE, true);
    }

    public boolean isPlayToneOn() {
        return preferences.getBoolean(KEY_PLAY_TONE, true);
    }

    public boolean isVibrateOn() {
        return preferences.getBoolean(KEY_VIBRATE, true);
    }

    public boolean isSpeakerOn() {
        return preferences.getBoolean(KEY_SPEAKER, true);
    }

    public boolean isAdaptiveVideoOn() {
        return preferences.getBoolean(KEY_ADAPTIVE_VIDEO, false);
    }
}
