/*
 * Ties a settings-screen view to the cache-clearing action; the listener keeps its
 * SettingActivity_ reference, fixed at construction, for as long as the view holds it.
 */
package com.torvotec.dadyknows.activity.usercenter;

import android.view.View;

/**
 * Every click goes straight to SettingActivity_.clearCache(); the view argument is ignored.
 */
class SettingClearCacheClickListener implements View.OnClickListener{

    final SettingActivity_ settingActivity;

    SettingClearCacheClickListener(SettingActivity_ settingActivity) {
        this.settingActivity = settingActivity;
    }


    @Override
    public void onClick(View v) {
        settingActivity.clearCache();
    }
}
