/*
 * Click listener that forwards clicks to onNextClick on the FindBackStep2Activity_ it was given.
 */
package com.torvotec.dadyknows.activity.login;

import android.view.View;

class Step2SubmitListener
    implements android.view.View.OnClickListener
{

    final FindBackStep2Activity_ activity;

    Step2SubmitListener(FindBackStep2Activity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onNextClick();
    }
}
