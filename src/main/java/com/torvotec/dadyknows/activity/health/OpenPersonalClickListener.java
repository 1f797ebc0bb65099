/*
 * Click handler for the user info header that opens the personal data screen for the record list's
 * uid and bid.
 */
package com.torvotec.dadyknows.activity.health;

import android.view.View;

class OpenPersonalClickListener implements View.OnClickListener {

    final HealthyDataActivity_ activity;

    OpenPersonalClickListener(HealthyDataActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openPersonalData();
    }
}
