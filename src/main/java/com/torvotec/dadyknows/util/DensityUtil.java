/*
 * Reads the platform's status_bar_height dimension by name; getIdentifier returns 0 when that
 * resource is absent, hence the 0 fallback.
 */
package com.torvotec.dadyknows.util;

import android.content.Context;

public class DensityUtil {

    /**
     * @return the status bar height in px, 0 if the system does not say
     */
    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
