/*
 * Sends every click to JoinInActivity_.updateSubmitButton on the activity given at construction;
 * the view argument is unused.
 */
package com.torvotec.dadyknows.activity.login;

import android.view.View;

class JoinInAgreeListener
    implements android.view.View.OnClickListener
{

    final JoinInActivity_ activity;

    JoinInAgreeListener(JoinInActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.updateSubmitButton();
    }
}
