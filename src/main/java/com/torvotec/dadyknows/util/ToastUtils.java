/*
 * Shows short toasts from any code through BaseApp's application context, so no activity is
 * needed; the text and string-resource overloads behave alike.
 */
package com.torvotec.dadyknows.util;

import android.widget.Toast;

import com.torvotec.dadyknows.app.BaseApp;

/**
 * Short toasts on the application context.
 */
public class ToastUtils {

    public static void showToast(String text) {
        Toast.makeText(BaseApp.getAppContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(int resId) {
        Toast.makeText(BaseApp.getAppContext(), resId, Toast.LENGTH_SHORT).show();
    }
}
