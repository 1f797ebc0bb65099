/*
 * Text validation helpers, plus naming of new camera image files and returning image URLs
 * unchanged.
 */
package com.torvotec.dadyknows.util;

import android.os.Environment;

import com.torvotec.dadyknows.app.BaseApp;

import java.io.File;

public class StringUtils {

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /**
     * A mainland mobile number: 11 digits starting with 1[3-9].
     */
    public static boolean isMobileNumber(String text) {
        // matches must cover the whole string, so "+8613800000000" or a number containing spaces
        // fails.
        return text != null && text.matches("1[3-9]\\d{9}");
    }

    /**
     * 12 to 19 digits; spaces between groups are allowed.
     */
    public static boolean isBankCardNumber(String text) {
        // All whitespace is removed first, e.g. "1234 5678 9012 3456" counts as 16 digits.
        return text != null && text.replaceAll("\\s", "").matches("\\d{12,19}");
    }

    /**
     * A new, not yet existing file for a camera picture, e.g. IMG_1500000000000.jpg in the app's
     * pictures directory.
     */
    public static File createImageFile(String extension) {
        File dir = BaseApp.getAppContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            // Falls back to the cache directory when external storage is unavailable.
            dir = BaseApp.getAppContext().getCacheDir();
        }
        dir.mkdirs();
        // The millisecond timestamp gives each call its own name, and extension is used as given,
        // without its dot.
        return new File(dir, "IMG_" + System.currentTimeMillis() + "." + extension);
    }

    /**
     * Images are stored in one size, so the original is found under the URL it was shown with;
     * local paths pass through as well.
     */
    public static String getOriginalImageUrl(String url) {
        return url;
    }
}
