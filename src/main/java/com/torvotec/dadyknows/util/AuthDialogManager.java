/*
 * Singleton that shows a fixed alert with a single button that dismisses it. It holds no state, so
 * show works with any context that can host a dialog.
 */
package com.torvotec.dadyknows.util;

import android.content.Context;
import android.support.v7.app.AlertDialog;

/**
 * Tells a doctor who is not certified yet that the feature needs certification.
 */
public class AuthDialogManager {

    private static final AuthDialogManager INSTANCE = new AuthDialogManager();

    public static AuthDialogManager getInstance() {
        return INSTANCE;
    }

    public void show(Context context) {
        new AlertDialog.Builder(context)
                .setTitle("尚未认证")
                .setMessage("该功能需要通过医师认证后才能使用，请在个人主页中提交认证资料")
                .setPositiveButton("知道了", null)
                .show();
    }
}
