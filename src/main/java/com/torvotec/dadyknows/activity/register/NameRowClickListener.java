package com.torvotec.dadyknows.activity.register;

import android.view.View;

class NameRowClickListener implements android.view.View.OnClickListener {

	final CompleteRegisterActivity_ activity;
	
	NameRowClickListener(CompleteRegisterActivity_ activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View arg0) {
		activity.openNameEditor();
	}

}
