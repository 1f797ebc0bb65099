/*
 * Closes the registration screen's loading dialog when an API call succeeds with a Result, reading
 * the activity's loadingDialog field directly.
 */
package com.torvotec.dadyknows.activity.register;

import com.torvotec.dadyknows.been.result.Result;
import com.torvotec.dadyknows.net.callback.ApiCallback;

class DismissDialogCallback extends ApiCallback<Result> {
	final CompleteRegisterActivity activity;
    DismissDialogCallback(final CompleteRegisterActivity activity) {
       this.activity = activity;
    }

	@Override
	public void onSuccess(Result result) {
		activity.loadingDialog.dismiss();
	}
}
