/*
 * Handler for the invite dialog's cancel button; it only dismisses the dialog, so no invite
 * request is sent.
 */
package com.torvotec.dadyknows.activity.team;

import android.support.v7.app.AlertDialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final AddMyTeamActivity activity;
    final AlertDialog dialog;

    DismissClickListener(AddMyTeamActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
