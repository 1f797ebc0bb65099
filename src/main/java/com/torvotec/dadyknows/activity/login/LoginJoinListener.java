/*
 * Click listener that calls openJoinIn on the login activity, opening the registration screen.
 */
package com.torvotec.dadyknows.activity.login;

import android.view.View;

class LoginJoinListener
    implements android.view.View.OnClickListener
{

    final LoginActivity_ activity;

    LoginJoinListener(LoginActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openJoinIn();
    }
}
