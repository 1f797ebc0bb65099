// Stands in for com.hyphenate.easeui.utils.EaseSmileUtils of the EaseUI library 3.x (no emoji images).
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.text.Spannable;

public class EaseSmileUtils {
    public static Spannable getSmiledText(Context context, CharSequence text) {
        // Emoji codes stay text; EaseUI draws images.
        return Spannable.Factory.getInstance().newSpannable(text);
    }
}
