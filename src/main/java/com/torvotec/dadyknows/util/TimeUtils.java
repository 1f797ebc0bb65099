/*
 * Formats a Unix time in seconds, given as text, in the default locale and time zone, and returns
 * the text unchanged when it is not a number.
 */
package com.torvotec.dadyknows.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm";

    /**
     * @param timestamp Unix time in seconds, as text
     * @param pattern   SimpleDateFormat pattern; null means "yyyy-MM-dd HH:mm"
     * @return the formatted time, or timestamp itself when it is not a number
     */
    public static String formatTimestamp(String timestamp, String pattern) {
        try {
            // Whitespace is trimmed, so " 90 " gives a Date 90000 ms after the epoch; a null
            // timestamp throws from trim, which is outside the catch.
            long seconds = Long.parseLong(timestamp.trim());
            return new SimpleDateFormat(pattern == null ? DEFAULT_PATTERN : pattern, Locale.getDefault())
                    .format(new Date(seconds * 1000));
        } catch (NumberFormatException e) {
            return timestamp;
        }
    }
}
