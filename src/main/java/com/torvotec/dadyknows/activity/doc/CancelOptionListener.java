/*
 * Handles the cancel button of the avatar photo menu. It only closes the popup and clears the
 * layout's animation, so no picker is started.
 */
package com.torvotec.dadyknows.activity.doc;

import android.view.View;
import android.widget.LinearLayout;

class CancelOptionListener implements View.OnClickListener {

    final DocPersonalMainActivity activity;

    final LinearLayout layout;

    CancelOptionListener(DocPersonalMainActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        activity.photoMenu.dismiss();
        layout.clearAnimation();
    }
}
