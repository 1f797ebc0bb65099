/*
 * Display formatting for card numbers and for Unix-second timestamps, which are delegated to
 * TimeUtils.
 */
package com.torvotec.dadyknows.util;

public class FormatUtils {

    /**
     * Keeps the last four digits, e.g. "**** **** **** 1234".
     */
    public static String maskCardNumber(String cardNumber) {
        // Null and strings of four characters or fewer come back unchanged, e.g. "1234" stays
        // "1234".
        if (cardNumber == null || cardNumber.length() <= 4) {
            return cardNumber;
        }
        return "**** **** **** " + cardNumber.substring(cardNumber.length() - 4);
    }

    /**
     * @param seconds Unix time in seconds, as text
     */
    public static String formatSecondsToDate(String seconds) {
        return TimeUtils.formatTimestamp(seconds, null);
    }
}
