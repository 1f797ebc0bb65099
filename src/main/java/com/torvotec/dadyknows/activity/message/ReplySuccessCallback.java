/*
 * Result handler for an invite reply. On success it refreshes the team list, shows a tip dialog
 * and then marks the answered message read.
 */
package com.torvotec.dadyknows.activity.message;

import com.torvotec.dadyknows.been.result.Result;
import com.torvotec.dadyknows.net.callback.ApiCallback;
import com.torvotec.dadyknows.util.AppUtils;

class ReplySuccessCallback extends ApiCallback<Result> {

	final TeamMessageActivity activity;
	/**
	 * Id of the answered message, kept so it can be marked read once the reply succeeds.
	 */
	final int messageId;

	ReplySuccessCallback(TeamMessageActivity activity, int messageId) {
		this.activity = activity;
		this.messageId = messageId;
	}

	@Override
	public void onSuccess(Result result) {
		activity.listController.refresh();
		AppUtils.showTipDialog(activity, "回复成功");
		activity.markRead(messageId);
	}
}
