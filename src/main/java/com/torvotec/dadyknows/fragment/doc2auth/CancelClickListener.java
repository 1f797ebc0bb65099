/*
 * Handles the popup's cancel button: it only closes the popup and stops the menu animation, and no
 * image is chosen.
 */
package com.torvotec.dadyknows.fragment.doc2auth;

import android.view.View;

class CancelClickListener implements View.OnClickListener{

    final DocAuthFragment fragment;

    CancelClickListener(DocAuthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.popupDialog.dismiss();
        fragment.menuLayout.clearAnimation();
    }
}
