/*
 * Forwards a click on the follow-up time field to the activity's date picker, which then opens the
 * time picker.
 */
package com.torvotec.dadyknows.activity.follow;

import android.view.View;

class DateClickListener implements View.OnClickListener{

    final FollowUpActivity_ activity;

    DateClickListener(FollowUpActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showDatePicker();
    }
}
