/*
 * Keeps the signed-in user's id and token under fixed keys in a private preferences file, fetched
 * through the application context on every call. Writes use apply, so they reach disk
 * asynchronously, while later reads in the same process already see them.
 */
package com.torvotec.dadyknows.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.torvotec.dadyknows.app.BaseApp;

/**
 * The logged-in doctor's id and token, kept in the application's preferences.
 */
public class UserPrefs {

    private static final String FILE_NAME = "user_info";

    private static SharedPreferences prefs() {
        return BaseApp.getAppContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getUserId() {
        return prefs().getString("user_id", "");
    }

    public static void setUserId(String userId) {
        prefs().edit().putString("user_id", userId).apply();
    }

    public static String getToken() {
        return prefs().getString("token", "");
    }

    public static void setToken(String token) {
        prefs().edit().putString("token", token).apply();
    }

    public static void clearUserInfo() {
        // clear empties the whole file, so the id, the token and any other key stored there are
        // removed together.
        prefs().edit().clear().apply();
    }
}
