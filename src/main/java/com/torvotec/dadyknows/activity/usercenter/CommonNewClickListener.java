/*
 * Click handler that calls CommonActivity_.openAdd() on every click; the clicked view is never
 * consulted.
 */
package com.torvotec.dadyknows.activity.usercenter;

import android.view.View;

class CommonNewClickListener implements View.OnClickListener {
    final CommonActivity_ activity;
    CommonNewClickListener(CommonActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openAdd();
    }
}
