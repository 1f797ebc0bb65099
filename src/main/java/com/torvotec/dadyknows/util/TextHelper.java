/*
 * Builds styled CharSequences with clickable or coloured ranges, and converts between date text
 * and Unix seconds and between full-width and half-width characters.
 */
package com.torvotec.dadyknows.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.app.BaseApp;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class TextHelper {

    /**
     * text with [start, end) clickable; the TextView needs a LinkMovementMethod.
     */
    public static CharSequence createClickableSpan(final View.OnClickListener listener, String text, int start, int end) {
        SpannableString spannable = new SpannableString(text);
        // The span passes the clicked TextView to listener as widget, so one listener can serve
        // spans in different views.
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                listener.onClick(widget);
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * text with [start, end) in the theme colour.
     */
    public static CharSequence createHighlightSpan(String text, int start, int end) {
        return createSpan(text, start, end, BaseApp.getThemeColor());
    }

    /**
     * text with [start, end) in green.
     */
    public static CharSequence createColorSpan(String text, int start, int end) {
        return createSpan(text, start, end, BaseApp.getAppContext().getResources().getColor(R.color.Green));
    }

    private static CharSequence createSpan(String text, int start, int end, int color) {
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * "2017-3-5 9:30" (local time) to Unix seconds as text; "" when it cannot be read.
     */
    public static String formatDateToTimestamp(String date) {
        try {
            // The pattern accepts single-digit fields, so "2017-3-5 9:30" parses. The milliseconds
            // are divided by 1000, e.g. 1500000000000 ms gives "1500000000".
            return String.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).parse(date).getTime() / 1000);
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * Full-width characters (U+FF01..U+FF5E and the ideographic space) to their ASCII forms.
     */
    public static String toHalfWidth(String text) {
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            // The ideographic space lies outside the U+FF01..U+FF5E block, so it is mapped
            // separately.
            if (chars[i] == '\u3000') {
                chars[i] = ' ';
            } else if (chars[i] >= '\uFF01' && chars[i] <= '\uFF5E') {
                // Full-width forms sit exactly 0xFEE0 above their ASCII forms, e.g. U+FF21,
                // full-width A, minus 0xFEE0 is U+0041, 'A'.
                chars[i] = (char) (chars[i] - 0xFEE0);
            }
        }
        return new String(chars);
    }
}
