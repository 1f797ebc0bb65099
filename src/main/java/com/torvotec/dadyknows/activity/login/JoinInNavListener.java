package com.torvotec.dadyknows.activity.login;

import android.view.View;

class JoinInNavListener
    implements android.view.View.OnClickListener
{

    final JoinInActivity_ activity;

    JoinInNavListener(JoinInActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.updateSubmitButton();
    }
}
