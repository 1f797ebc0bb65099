/*
 * Forwards a click on the type field to showTypePicker, which builds the picker the first time it
 * is used.
 */
package com.torvotec.dadyknows.activity.follow;

import android.view.View;

class TypeClickListener implements View.OnClickListener {

    final FollowUpActivity_ activity;

    TypeClickListener(FollowUpActivity_ activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity.showTypePicker();
    }
}
