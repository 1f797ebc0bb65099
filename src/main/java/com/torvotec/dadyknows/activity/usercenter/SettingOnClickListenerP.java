package com.torvotec.dadyknows.activity.usercenter;

import android.view.View;

/**
 * Every click goes straight to SettingActivity_.logout(); the view argument is ignored.
 */
class SettingOnClickListenerP implements View.OnClickListener{

    final SettingActivity_ settingActivity;

    SettingOnClickListenerP(SettingActivity_ settingActivity) {
        this.settingActivity = settingActivity;
    }


    @Override
    public void onClick(View v) {
        settingActivity.logout();
    }
}
