/*
 * Handles a saved hospital choice. The loading dialog is shown while the request runs and hidden
 * on success. A saved tip is then shown and, when the selected hospital has a name, a result is
 * set for the caller.
 */
package com.torvotec.dadyknows.activity.register;

import android.content.Intent;
import android.os.Bundle;

import com.torvotec.dadyknows.been.result.Result;
import com.torvotec.dadyknows.net.callback.ApiCallback;
import com.torvotec.dadyknows.util.AppUtils;
import com.torvotec.dadyknows.util.StringUtils;
import com.squareup.okhttp.Request;

class HospitalSaveCallback extends ApiCallback<Result> {
	final CompleteRegisterHospitalActivity activity;
    HospitalSaveCallback(final CompleteRegisterHospitalActivity activity) {
       this.activity = activity;
    }

	@Override
	public void onSuccess(Result result) {

		if (activity. loadingDialog  != null &&  activity. loadingDialog.isShowing()) {
			activity. loadingDialog.dismiss();
        }
        // The tip is shown whether or not a result is set below.
        AppUtils.showTipDialog(activity, "已保存");
        
        // A result is set only when the picked hospital has a name. The name and id come from
        // hospitals at selectedPosition, not from the typed text.
        if (!StringUtils.isEmpty(activity.hospitals.get(activity.selectedPosition).getName())){
      	  Intent intent = new Intent();
      	  Bundle bundle = new Bundle();
      	  bundle.putString("hospitalName", activity.hospitals.get(activity.selectedPosition).getName());
        	bundle.putString("hospitalId", String.valueOf(activity.hospitals.get(activity.selectedPosition).getId()));
      	  // The caller reads the name and id from the Bundle stored under the "name" extra; the id
      	  // arrives as a String made by String.valueOf.
      	  intent.putExtra("name", bundle);
      	  // Result code 1 carries the hospital choice, while the real-name screen returns code 2.
      	  activity.setResult(1, intent);
      	}
	}
	@Override
    public void onStart(Request request) {
        super.onStart(request);
        activity. loadingDialog.show();
    }
}
