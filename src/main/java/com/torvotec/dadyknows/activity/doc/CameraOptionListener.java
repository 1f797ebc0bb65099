/*
 * Handles the camera button of the avatar photo menu: it opens the camera with the activity's
 * photoUri as target, then closes the popup and clears the menu layout's animation.
 */
package com.torvotec.dadyknows.activity.doc;

import android.view.View;
import android.widget.LinearLayout;

import com.torvotec.dadyknows.util.IntentUtil;

class CameraOptionListener implements View.OnClickListener {

    final DocPersonalMainActivity activity;

    final LinearLayout layout;

    CameraOptionListener(DocPersonalMainActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        // photoUri is created in bindUserInfo, and onCameraResult later reads the picture back
        // from this same URI.
        IntentUtil.openCamera(activity, activity.photoUri);
        activity.photoMenu.dismiss();
        layout.clearAnimation();
    }
}
