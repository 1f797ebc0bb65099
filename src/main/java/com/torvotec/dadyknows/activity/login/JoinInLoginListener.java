package com.torvotec.dadyknows.activity.login;

import android.view.View;

class JoinInLoginListener
    implements android.view.View.OnClickListener
{

    final JoinInActivity_ activity;

    JoinInLoginListener(JoinInActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.submitRegistration();
    }
}
