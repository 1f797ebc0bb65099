/*
 * Runs when the user confirms deleting the front image: it shows the empty front placeholder
 * again, clears frontPath, drops the front entry from imagePaths, updates the hint and closes the
 * dialog.
 */
package com.torvotec.dadyknows.fragment.doc2auth;

import android.support.v7.app.AlertDialog;
import android.view.View;

class FrontDeleteConfirmListener implements View.OnClickListener{

    final FrontDeleteCallback parent;
    final AlertDialog dialog;

    FrontDeleteConfirmListener(FrontDeleteCallback parent, AlertDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        parent.fragment.frontLayout.setVisibility(View.VISIBLE);
        parent.fragment.frontPath = "";
        // onImageSelected inserts the front entry at index 0; the list must not be empty here.
        parent.fragment.getImagePaths().remove(0); // the front path always comes first
        parent.fragment.refreshHint();
        dialog.dismiss();
    }
}
