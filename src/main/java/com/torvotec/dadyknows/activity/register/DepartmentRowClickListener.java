package com.torvotec.dadyknows.activity.register;

import android.view.View;

class DepartmentRowClickListener implements android.view.View.OnClickListener {

	final CompleteRegisterActivity_ activity;
	
	DepartmentRowClickListener(CompleteRegisterActivity_ activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View arg0) {
		activity.pickDepartment();
	}

}
