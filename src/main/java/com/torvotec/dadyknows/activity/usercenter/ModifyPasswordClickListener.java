/*
 * Sends a tap on the settings screen's change-password row to openModifyPassword on the held
 * SettingActivity_.
 */
package com.torvotec.dadyknows.activity.usercenter;

import android.view.View;

class ModifyPasswordClickListener implements View.OnClickListener {
    final SettingActivity_ activity;
    ModifyPasswordClickListener(SettingActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openModifyPassword();
    }
}
