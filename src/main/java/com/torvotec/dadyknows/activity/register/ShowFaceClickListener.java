/*
 * Click handler bound to one CompleteRegisterActivity_ when built; it adds no logic of its own
 * beyond the delegation below.
 */
package com.torvotec.dadyknows.activity.register;

import android.view.View;

class ShowFaceClickListener implements android.view.View.OnClickListener {

	final CompleteRegisterActivity_ activity;
	
	ShowFaceClickListener(CompleteRegisterActivity_ activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		// Forwards any click to showFace; the clicked view is ignored.
		activity.showFace();
	}

}
