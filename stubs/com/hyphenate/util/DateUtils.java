// Stands in for com.hyphenate.util.DateUtils of the Hyphenate chat SDK 3.x.
package com.hyphenate.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    /**
     * "HH:mm" for today, else the date with the time.
     */
    public static String getTimestampString(Date date) {
        // Only today gets a short form here; the SDK's version also has one for yesterday.
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        boolean today = day.format(date).equals(day.format(new Date()));
        return new SimpleDateFormat(today ? "HH:mm" : "yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
    }
}
