/*
 * Click listener that calls onLoginClicked, which validates the fields and sends the login
 * request.
 */
package com.torvotec.dadyknows.activity.login;

import android.view.View;

class LoginSubmitListener
    implements android.view.View.OnClickListener
{

    final LoginActivity_ activity;

    LoginSubmitListener(LoginActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onLoginClicked();
    }
}
