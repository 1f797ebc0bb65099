/*
 * Ties a settings-screen view to opening the password change screen; the SettingActivity_
 * reference is final, set at construction, and kept while the view holds this listener.
 */
package com.torvotec.dadyknows.activity.usercenter;

import android.view.View;

/**
 * Every click goes straight to SettingActivity_.openModifyPassword(); the view argument is ignored.
 */
class SettingModifyPasswordClickListener implements View.OnClickListener{

    final SettingActivity_ settingActivity;
    SettingModifyPasswordClickListener(SettingActivity_ settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override
    public void onClick(View v) {
        settingActivity.openModifyPassword();
    }
}
