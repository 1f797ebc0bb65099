/*
 * Result handler for marking a team message read. Success needs no screen change, so onSuccess
 * does nothing.
 */
package com.torvotec.dadyknows.activity.message;

import com.torvotec.dadyknows.been.result.Result;
import com.torvotec.dadyknows.net.callback.ApiCallback;

class ReadMessageCallback extends ApiCallback<Result> {

	final TeamMessageActivity activity;

	ReadMessageCallback(TeamMessageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Result returnData) {}
}
