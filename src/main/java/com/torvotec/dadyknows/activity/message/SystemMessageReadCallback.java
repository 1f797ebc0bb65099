/*
 * Result handler for marking a system message read. Its success handler does nothing, so the list
 * is not reloaded after each read.
 */
package com.torvotec.dadyknows.activity.message;

import com.torvotec.dadyknows.been.result.Result;
import com.torvotec.dadyknows.net.callback.ApiCallback;

class SystemMessageReadCallback extends ApiCallback<Result> {

	final SystemMessageActivity activity;

	SystemMessageReadCallback(SystemMessageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Result returnData) {
	}
}
