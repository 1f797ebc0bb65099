/*
 * Click handler that forwards every click to CommonAddActivity_.submit(), whichever view was
 * clicked.
 */
package com.torvotec.dadyknows.activity.usercenter;

import android.view.View;

class CommonAddSubmitClickListener implements View.OnClickListener {
    final CommonAddActivity_ activity;
    CommonAddSubmitClickListener(CommonAddActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.submit();
    }
}
