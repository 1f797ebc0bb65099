/*
 * Click handler bound to one CompleteRegisterActivity_ at construction; it adds no logic of its
 * own beyond the delegation below.
 */
package com.torvotec.dadyknows.activity.register;

import android.view.View;

class GoToLoginClickListener implements android.view.View.OnClickListener {

	final CompleteRegisterActivity_ activity;
	
	GoToLoginClickListener(CompleteRegisterActivity_ activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		// Forwards any click to goToLogin; the clicked view is ignored.
		activity.goToLogin();
	}

}
