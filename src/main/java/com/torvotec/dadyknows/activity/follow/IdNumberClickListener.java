/*
 * Forwards a click on the search button to searchUser, which sends a lookup only when an ID number
 * has been typed.
 */
package com.torvotec.dadyknows.activity.follow;

import android.view.View;

class IdNumberClickListener implements View.OnClickListener {

    final FollowUpActivity_ activity;

    IdNumberClickListener(FollowUpActivity_ activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity.searchUser();
    }
}
