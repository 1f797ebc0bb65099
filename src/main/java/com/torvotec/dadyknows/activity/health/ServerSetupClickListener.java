/*
 * Click handler for the service time row that opens the service time setup screen with
 * HealthyMainActivity's current service times.
 */
package com.torvotec.dadyknows.activity.health;

import android.view.View;

class ServerSetupClickListener implements View.OnClickListener {

    final HealthyMainActivity_ activity;

    ServerSetupClickListener(HealthyMainActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openServerSetup();
    }
}
