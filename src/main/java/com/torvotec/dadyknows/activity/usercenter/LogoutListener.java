package com.torvotec.dadyknows.activity.usercenter;

import android.view.View;

class LogoutListener implements View.OnClickListener {
    final SettingActivity_ activity;
    LogoutListener(SettingActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.logout();
    }
}
