package com.torvotec.dadyknows.base;

import android.support.v7.app.q;
import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final UpdateChecker owner;
    final q dialog;

    CancelClickListener(UpdateChecker that, q alertDialog){
        owner = that;
        dialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
