package com.torvotec.dadyknows.activity.register;

import android.view.View;

class HospitalItemClickListener implements android.view.View.OnClickListener {

	final HospitalListAdapter adapter;
	final int position;
	
	HospitalItemClickListener(HospitalListAdapter adapter,int position){
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public void onClick(View view) {
		// The selection is stored on the activity before adapter.notifyDataSetChanged() is called.
		adapter.activity.selectedPosition = position;
		adapter.notifyDataSetChanged();
	}

}
