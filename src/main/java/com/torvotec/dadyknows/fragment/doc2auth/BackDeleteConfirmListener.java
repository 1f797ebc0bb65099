/*
 * Runs when the user confirms deleting the back image: it shows the empty back placeholder again,
 * clears backPath, drops the back entry from imagePaths, updates the hint and closes the dialog.
 */
package com.torvotec.dadyknows.fragment.doc2auth;

import android.support.v7.app.AlertDialog;
import android.view.View;

class BackDeleteConfirmListener implements View.OnClickListener{

    final BackDeleteCallback parent;
    final AlertDialog dialog;

    BackDeleteConfirmListener(BackDeleteCallback parent, AlertDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        parent.fragment.backLayout.setVisibility(View.VISIBLE);
        parent.fragment.backPath = "";
        // The back entry sits at the end of the list because onImageSelected appends it, so the
        // last index is removed; the list must not be empty here.
        parent.fragment.getImagePaths().remove(parent.fragment.getImagePaths().size() - 1);
        parent.fragment.refreshHint();
        dialog.dismiss();
    }
}
