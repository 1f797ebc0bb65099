/*
 * Opens the time picker when the empty layout is tapped, by calling initTimePicker on the held
 * activity.
 */
package com.torvotec.dadyknows.activity.usercenter;

import android.view.View;

class ServerSetupClickListener implements View.OnClickListener {
    final ServerSetupActivity_ activity;
    ServerSetupClickListener(ServerSetupActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.initTimePicker();
    }
}
