/*
 * Reads and writes one private preferences file, storing Booleans as booleans and every other
 * value as its toString text.
 */
package com.torvotec.dadyknows.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences access; values are Boolean or String.
 */
public class SpUtils {

    private static final String FILE_NAME = "share_data";

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // Any non-Boolean value is stored as text, e.g. put(ctx, "age", 3) stores "3", so
            // reading it back needs a String default.
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    /**
     * @param defaultValue decides the type read: a Boolean default reads a boolean, otherwise a String
     */
    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        }
        // Reading a key stored as a boolean with a non-Boolean default makes
        // SharedPreferences.getString throw ClassCastException.
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }
}
