package com.torvotec.dadyknows.activity.register;

import android.view.View;

class FirstActionListener implements android.view.View.OnClickListener {

	final CompleteRegisterActivity_ activity;
	
	FirstActionListener(CompleteRegisterActivity_ activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View arg0) {
		// Forwards any click to pickDepartment; the clicked view is ignored.
		activity.pickDepartment();
	}

}
