package com.torvotec.dadyknows.activity.register;

import android.view.View;

import com.torvotec.dadyknows.been.result.HospitalData;
import com.torvotec.dadyknows.net.callback.ApiCallback;
import com.squareup.okhttp.am;

class HospitalDataCallback extends ApiCallback<HospitalData> {
	final CompleteRegisterHospitalActivity activity;
    HospitalDataCallback(final CompleteRegisterHospitalActivity activity) {
       this.activity = activity;
    }

	@Override
	public void onSuccess(HospitalData result) {

		// The null and isShowing checks make this a no-op when no dialog is up.
		if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
			activity.loadingDialog.dismiss();
        }
		

        // The activity's list is replaced before branching, even when the new one is empty.
        activity.hospitals = result.getData();

        // With an empty result, emptyView is shown, the list is hidden, and the adapter keeps its
        // previous items.
        if (activity.hospitals.size() > 0){
       	  activity.emptyView.setVisibility(View.GONE);
       	  activity.listView.setVisibility(View.VISIBLE);
       	  activity.adapter.setItems(activity.hospitals);
       	  activity.adapter.e();
       	}else{
       	  activity.listView.setVisibility(View.GONE);
       	  activity.emptyView.setVisibility(View.VISIBLE);
       	}
	}
	@Override
    public void onRequestStart(am request) {
        super.onRequestStart(request);
        activity.loadingDialog.show();
    }
}
