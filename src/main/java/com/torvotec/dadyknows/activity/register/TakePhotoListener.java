/*
 * Reads photoUri and photoPopup straight from the CompleteRegisterActivity passed in. photoUri
 * goes unchanged to IntentUtil.openCamera, so it has to be assigned before this click, and
 * photoPopup must be non-null.
 */
package com.torvotec.dadyknows.activity.register;

import android.view.View;
import android.widget.LinearLayout;

import com.torvotec.dadyknows.util.IntentUtil;

/**
 * Take-photo choice: starts capture into activity.photoUri, then closes the photo dialog and stops
 * the layout's animation.
 */
class TakePhotoListener implements android.view.View.OnClickListener {

	final LinearLayout layout;
	final CompleteRegisterActivity activity;
	
	TakePhotoListener(CompleteRegisterActivity activity, LinearLayout layout){
		this.activity = activity;
		this.layout = layout;
	}
	
	@Override
	public void onClick(View view) {
		IntentUtil.openCamera(activity, activity.photoUri);
        activity.photoPopup.dismiss();
        layout.clearAnimation();
	}

}
