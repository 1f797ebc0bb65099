/*
 * Ties a settings-screen view to logging out; the stored SettingActivity_ reference is fixed at
 * construction and stays reachable while the view holds this listener.
 */
package com.torvotec.dadyknows.activity.usercenter;

import android.view.View;

/**
 * Every click goes straight to SettingActivity_.logout(); the view argument is ignored.
 */
class SettingLogoutClickListener implements View.OnClickListener{

    final SettingActivity_ settingActivity;

    SettingLogoutClickListener(SettingActivity_ settingActivity) {
        this.settingActivity = settingActivity;
    }


    @Override
    public void onClick(View v) {
        settingActivity.logout();
    }
}
