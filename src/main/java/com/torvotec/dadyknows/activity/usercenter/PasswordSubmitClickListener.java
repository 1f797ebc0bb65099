/*
 * Forwards each click, whatever the view, to ModifyPasswordActivity_.submitPassword(), which posts
 * the password change.
 */
package com.torvotec.dadyknows.activity.usercenter;

import android.view.View;

class PasswordSubmitClickListener implements View.OnClickListener {
    final ModifyPasswordActivity_ activity;
    PasswordSubmitClickListener(ModifyPasswordActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.submitPassword();
    }
}
