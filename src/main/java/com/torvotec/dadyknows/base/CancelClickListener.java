/*
 * Click handler for the update dialog's cancel button: it dismisses the dialog it was given and
 * changes nothing in the checker.
 */
package com.torvotec.dadyknows.base;

import android.support.v7.app.AlertDialog;
import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final UpdateChecker owner;
    final AlertDialog dialog;

    CancelClickListener(UpdateChecker that, AlertDialog alertDialog){
        owner = that;
        dialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
