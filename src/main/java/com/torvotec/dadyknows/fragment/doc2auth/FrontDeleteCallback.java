/*
 * Supplies the confirm dialog's button setup for deleting the front image. Only the OK button gets
 * a listener here, which carries out the delete.
 */
package com.torvotec.dadyknows.fragment.doc2auth;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.torvotec.dadyknows.util.DialogButtonsCallback;

class FrontDeleteCallback implements DialogButtonsCallback{

    final DocAuthFragment fragment;

    FrontDeleteCallback(DocAuthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void setupButtons(AlertDialog dialog, View okButton, View cancelButton) {
        // The dialog is passed in so the listener can close it after deleting.
        okButton.setOnClickListener(new FrontDeleteConfirmListener(this, dialog));
    }
}
