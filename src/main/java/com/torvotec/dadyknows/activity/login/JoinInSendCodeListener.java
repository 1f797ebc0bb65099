/*
 * Sends every click to JoinInActivity_.onSendCodeClick on the activity given at construction; the
 * view argument is unused.
 */
package com.torvotec.dadyknows.activity.login;

import android.view.View;

class JoinInSendCodeListener
    implements android.view.View.OnClickListener
{

    final JoinInActivity_ activity;

    JoinInSendCodeListener(JoinInActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onSendCodeClick();
    }
}
