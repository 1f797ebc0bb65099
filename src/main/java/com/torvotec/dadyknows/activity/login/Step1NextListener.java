/*
 * Sends every click to FindBackStep1Activity_.onNextClick on the activity given at construction;
 * the view argument is unused.
 */
package com.torvotec.dadyknows.activity.login;

import android.view.View;

class Step1NextListener
    implements android.view.View.OnClickListener
{

    final FindBackStep1Activity_ activity;

    Step1NextListener(FindBackStep1Activity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onNextClick();
    }
}
