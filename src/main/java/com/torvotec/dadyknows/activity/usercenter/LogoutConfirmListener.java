package com.torvotec.dadyknows.activity.usercenter;

import android.view.View;

import com.torvotec.dadyknows.activity.login.LoginActivity_;
import com.torvotec.dadyknows.app.BaseApp;
import com.torvotec.dadyknows.util.ChatManager;
import com.torvotec.dadyknows.util.DialogButtonsCallback;
import com.torvotec.dadyknows.util.UserPrefs;

class LogoutConfirmListener implements DialogButtonsCallback {

    final SettingActivity activity;

    LogoutConfirmListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setupButtons(android.support.v7.app.q dialog, View confirmView, View cancelView) {
        BaseApp.finishAllActivities();
        UserPrefs.clearUserInfo();
        ChatManager.getInstance().logout2();
        LoginActivity_.intent(activity).start();
        dialog.dismiss();
    }
}
