/*
 * Handles a page of team messages. It stores the page on the activity and passes the server's
 * total to showMessages, which uses it to end paging. Unlike the system list, no read requests are
 * sent here.
 */
package com.torvotec.dadyknows.activity.message;

import com.torvotec.dadyknows.been.result.ListMessageData;
import com.torvotec.dadyknows.net.callback.ApiCallback;

class TeamMessageListCallback extends ApiCallback<ListMessageData> {

	final TeamMessageActivity activity;
	final boolean refresh;

	TeamMessageListCallback(TeamMessageActivity activity, boolean refresh) {
		this.activity = activity;
		this.refresh = refresh;
	}

	@Override
	public void onSuccess(ListMessageData returnData) {
		activity.messages = returnData.getData().getList();
		activity.showMessages(refresh, returnData.getData().getTotal());
	}
}
