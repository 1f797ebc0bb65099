/*
 * Click handler that calls SettingActivity_.openAdvice() on every click, regardless of which view
 * fired it.
 */
package com.torvotec.dadyknows.activity.usercenter;

import android.view.View;

class SuggestionsClickListener implements View.OnClickListener {
    final SettingActivity_ activity;
    SuggestionsClickListener(SettingActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openAdvice();
    }
}
