/*
 * On a click, dismisses the activity's photo popup and then stops any animation on the layout that
 * was passed to this listener's constructor.
 */
package com.torvotec.dadyknows.activity.register;

import android.view.View;
import android.widget.LinearLayout;

class DismissLayoutListener implements android.view.View.OnClickListener {

	final LinearLayout layout;
	final CompleteRegisterActivity activity;
	
	DismissLayoutListener(CompleteRegisterActivity activity, LinearLayout layout){
		this.activity = activity;
		this.layout = layout;
	}
	
	@Override
	public void onClick(View view) {
		activity.photoPopup.dismiss();
        layout.clearAnimation();
	}

}
