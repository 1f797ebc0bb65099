/*
 * Static switch for Android log output. debug can take a tag, while error always uses the fixed
 * app tag.
 */
package com.torvotec.dadyknows.util;

import android.util.Log;

/**
 * Log output that can be switched off as a whole.
 */
public class Logger {

    private static final String TAG = "dadyknows";
    /**
     * Starts on; being static, it affects every caller at once.
     */
    private static boolean enabled = true;

    public static void setEnabled(boolean enabled) {
        Logger.enabled = enabled;
    }

    public static void debug(String tag, String msg) {
        if (enabled) {
            Log.d(tag, msg);
        }
    }

    public static void debug(String msg) {
        debug(TAG, msg);
    }

    public static void error(String msg) {
        if (enabled) {
            Log.e(TAG, msg);
        }
    }
}
