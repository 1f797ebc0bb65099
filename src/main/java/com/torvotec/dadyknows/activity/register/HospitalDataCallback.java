/*
 * Fills the hospital picker from a HospitalData response. The activity's loading dialog is shown
 * when the request starts and hidden on success. The hospital list and the selection are then
 * reset, and either the list or the empty view is shown.
 */
package com.torvotec.dadyknows.activity.register;

import android.view.View;

import com.torvotec.dadyknows.been.result.HospitalData;
import com.torvotec.dadyknows.net.callback.ApiCallback;
import com.squareup.okhttp.Request;

class HospitalDataCallback extends ApiCallback<HospitalData> {
	final CompleteRegisterHospitalActivity activity;
    HospitalDataCallback(final CompleteRegisterHospitalActivity activity) {
       this.activity = activity;
    }

	@Override
	public void onSuccess(HospitalData result) {

		if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
			activity.loadingDialog.dismiss();
        }
		

        activity.hospitals = result.getData();
        // Setting the selection to -1 means no row shows a check mark after a reload, because the
        // adapter compares each position with it.
        activity.selectedPosition = -1;

        // When the data is empty, setItems is not called, so the adapter keeps its previous items
        // while it is hidden.
        if (activity.hospitals.size() > 0){
       	  activity.emptyView.setVisibility(View.GONE);
       	  activity.hospitalList.setVisibility(View.VISIBLE);
       	  activity.hospitalAdapter.setItems(activity.hospitals);
       	  activity.hospitalAdapter.notifyDataSetChanged();
       	}else{
       	  activity.hospitalList.setVisibility(View.GONE);
       	  activity.emptyView.setVisibility(View.VISIBLE);
       	}
	}
	@Override
    public void onStart(Request request) {
        super.onStart(request);
        activity.loadingDialog.show();
    }
}
