/*
 * Handles the popup's album button: opens the album picker from the fragment's activity, then
 * closes the popup and stops the menu animation.
 */
package com.torvotec.dadyknows.fragment.doc2auth;

import android.view.View;

import com.torvotec.dadyknows.util.IntentUtil;

class AlbumClickListener implements View.OnClickListener{

    final DocAuthFragment fragment;

    AlbumClickListener(DocAuthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        IntentUtil.openAlbum(fragment.getActivity());
        // The popup is closed after the album intent starts, which is the same closing step the
        // camera and cancel buttons use.
        fragment.popupDialog.dismiss();
        fragment.menuLayout.clearAnimation();
    }
}
