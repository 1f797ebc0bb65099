/*
 * Click listener on the join screen that opens the About screen, passing "privacyProtect" through
 * its builder's type setter.
 */
package com.torvotec.dadyknows.activity.login;

import android.view.View;

import com.torvotec.dadyknows.activity.usercenter.AboutActivity_;

class PrivacyClickListener
    implements android.view.View.OnClickListener
{
    final JoinInActivity activity;

    PrivacyClickListener(JoinInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AboutActivity_.intent(activity).type("privacyProtect").start();
    }
}
