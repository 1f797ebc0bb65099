/*
 * Calls AdviceActivity_.submitAdvice on every click, so each tap sends a separate post request.
 */
package com.torvotec.dadyknows.activity.usercenter;

import android.view.View;

class AdviceSubmitClickListener implements View.OnClickListener {
    final AdviceActivity_ activity;
    AdviceSubmitClickListener(AdviceActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.submitAdvice();
    }
}
