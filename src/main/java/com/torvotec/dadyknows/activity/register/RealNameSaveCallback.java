/*
 * On a successful real-name save, hides the loading dialog and shows a saved tip. If the name
 * field is not empty, it returns the typed name to the caller with result code 2.
 */
package com.torvotec.dadyknows.activity.register;

import android.content.Intent;
import android.os.Bundle;

import com.torvotec.dadyknows.been.result.Result;
import com.torvotec.dadyknows.net.callback.ApiCallback;
import com.torvotec.dadyknows.util.AppUtils;
import com.torvotec.dadyknows.util.StringUtils;
import com.squareup.okhttp.Request;

class RealNameSaveCallback extends ApiCallback<Result> {
	final CompleteRegisterNameActivity activity;
    RealNameSaveCallback(final CompleteRegisterNameActivity activity) {
       this.activity = activity;
    }

	@Override
	public void onSuccess(Result result) {
		if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
      	  activity.loadingDialog.dismiss();
          }
          AppUtils.showTipDialog(activity, "已保存");
          // The text is read from nameInput when the response arrives, so anything typed after the
          // request was sent is what gets returned.
          if (!StringUtils.isEmpty(activity.nameInput.getText().toString())){
      	  Intent intent = new Intent();
      	  Bundle bundle = new Bundle();
      	  bundle.putString("realName", activity.nameInput.getText().toString());
      	  // The name goes into a Bundle under "realName", and that Bundle is stored under "name",
      	  // the same key that carries a plain String in the launch intent.
      	  intent.putExtra("name", bundle);
      	  activity.setResult(2, intent);
      	}
	}
	@Override
    public void onStart(Request request) {
        super.onStart(request);
        activity.loadingDialog.show();
    }
}
