/*
 * Wires the confirm button of the logout dialog and, when tapped, ends the session: all activities
 * close, stored user data and the chat session are cleared, the login screen opens and the dialog
 * closes.
 */
package com.torvotec.dadyknows.activity.usercenter;

import android.view.View;

import com.torvotec.dadyknows.activity.login.LoginActivity_;
import com.torvotec.dadyknows.app.BaseApp;
import com.torvotec.dadyknows.util.ChatManager;
import com.torvotec.dadyknows.util.DialogButtonsCallback;
import com.torvotec.dadyknows.util.UserPrefs;

class LogoutConfirmListener implements DialogButtonsCallback, View.OnClickListener {

    final SettingActivity activity;
    /**
     * Assigned in setupButtons in the same call that attaches the click listener, so it is set
     * whenever onClick runs.
     */
    android.support.v7.app.AlertDialog dialog;

    LogoutConfirmListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setupButtons(android.support.v7.app.AlertDialog dialog, View confirmView, View cancelView) {
        this.dialog = dialog;
        // Only the confirm view gets a listener here; the cancel view is not touched.
        confirmView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Activities are finished before the login screen starts, so the new login activity is not
        // among those closed.
        BaseApp.finishAllActivities();
        UserPrefs.clearUserInfo();
        ChatManager.getInstance().logout();
        LoginActivity_.intentBuilder(activity).start();
        dialog.dismiss();
    }
}
