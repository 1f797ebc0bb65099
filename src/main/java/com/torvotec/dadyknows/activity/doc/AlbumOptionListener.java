/*
 * Handles the album button of the avatar photo menu: it starts the album picker through
 * IntentUtil, closes the popup, and stops any running animation on the menu layout.
 */
package com.torvotec.dadyknows.activity.doc;

import android.view.View;
import android.widget.LinearLayout;

import com.torvotec.dadyknows.util.IntentUtil;

class AlbumOptionListener implements View.OnClickListener {

    final DocPersonalMainActivity activity;

    final LinearLayout layout;

    AlbumOptionListener(DocPersonalMainActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        IntentUtil.openAlbum(activity);
        activity.photoMenu.dismiss();
        layout.clearAnimation();
    }
}
