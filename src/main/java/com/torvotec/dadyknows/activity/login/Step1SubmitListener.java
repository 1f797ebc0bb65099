package com.torvotec.dadyknows.activity.login;

import android.view.View;

class Step1SubmitListener
    implements android.view.View.OnClickListener
{

    final FindBackStep1Activity_ activity;

    Step1SubmitListener(FindBackStep1Activity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.requestSmsCode();
    }
}
