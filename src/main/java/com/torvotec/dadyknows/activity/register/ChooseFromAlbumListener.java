/*
 * Holds the activity and the popup's layout it was built with. onClick starts the album intent
 * before closing the dialog, and activity.photoPopup must be non-null at click time or dismiss
 * throws.
 */
package com.torvotec.dadyknows.activity.register;

import android.view.View;
import android.widget.LinearLayout;

import com.torvotec.dadyknows.util.IntentUtil;

/**
 * This starts IntentUtil.openAlbum, then closes the photo dialog and stops the layout's animation.
 */
class ChooseFromAlbumListener implements android.view.View.OnClickListener {

	final LinearLayout layout;
	final CompleteRegisterActivity activity;
	
	ChooseFromAlbumListener(CompleteRegisterActivity activity, LinearLayout layout){
		this.activity = activity;
		this.layout = layout;
	}
	
	@Override
	public void onClick(View view) {
		IntentUtil.openAlbum(activity);
        activity.photoPopup.dismiss();
        layout.clearAnimation();
	}

}
