/*
 * Sends every click to FindBackStep1Activity_.requestSmsCode on the activity given at
 * construction; the view argument is not read.
 */
package com.torvotec.dadyknows.activity.login;

import android.view.View;

class Step1SendCodeListener
    implements android.view.View.OnClickListener
{

    final FindBackStep1Activity_ activity;

    Step1SendCodeListener(FindBackStep1Activity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.requestSmsCode();
    }
}
