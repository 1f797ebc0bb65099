/*
 * Click listener that calls openFindBack on the login activity, opening the first
 * password-recovery step.
 */
package com.torvotec.dadyknows.activity.login;

import android.view.View;

class LoginFindBackListener
    implements android.view.View.OnClickListener
{

    final LoginActivity_ activity;

    LoginFindBackListener(LoginActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openFindBack();
    }
}
