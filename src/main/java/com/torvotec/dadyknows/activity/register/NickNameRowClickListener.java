package com.torvotec.dadyknows.activity.register;

import android.view.View;

class NickNameRowClickListener implements android.view.View.OnClickListener {

	final CompleteRegisterActivity_ activity;
	
	NickNameRowClickListener(CompleteRegisterActivity_ activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View arg0) {
		activity.pickNickName();
	}

}
