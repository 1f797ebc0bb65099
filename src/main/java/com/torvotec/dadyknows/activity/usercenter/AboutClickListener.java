/*
 * Forwards a click on the view it is set on to the activity's openAbout method.
 */
package com.torvotec.dadyknows.activity.usercenter;

import android.view.View;

class AboutClickListener implements View.OnClickListener {
    final SettingActivity_ activity;
    AboutClickListener(SettingActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openAbout();
    }
}
