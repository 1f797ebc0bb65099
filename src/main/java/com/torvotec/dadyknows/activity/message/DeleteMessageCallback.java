/*
 * Result handler for the team message delete request. On success it asks the team list controller
 * to refresh, so the list is reloaded.
 */
package com.torvotec.dadyknows.activity.message;

import com.torvotec.dadyknows.been.result.Result;
import com.torvotec.dadyknows.net.callback.ApiCallback;

class DeleteMessageCallback extends ApiCallback<Result> {

	final TeamMessageActivity activity;

	DeleteMessageCallback(TeamMessageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Result result) {
		activity.listController.refresh();
	}
}
