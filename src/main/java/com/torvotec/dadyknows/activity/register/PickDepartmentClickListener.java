/*
 * Click handler bound to one CompleteRegisterActivity_ at construction; it adds no logic of its
 * own beyond the single delegation below.
 */
package com.torvotec.dadyknows.activity.register;

import android.view.View;

class PickDepartmentClickListener implements android.view.View.OnClickListener {

	final CompleteRegisterActivity_ activity;
	
	PickDepartmentClickListener(CompleteRegisterActivity_ activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		// Forwards any click to pickDepartment; the clicked view is ignored.
		activity.pickDepartment();
	}

}
