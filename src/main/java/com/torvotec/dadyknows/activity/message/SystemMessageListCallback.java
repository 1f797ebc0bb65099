/*
 * Handles a page of system messages. It replaces the activity's messages with the page, sends a
 * read request for each item whose read flag is 0, then shows the page.
 */
package com.torvotec.dadyknows.activity.message;

import com.torvotec.dadyknows.been.result.ListMessageData;
import com.torvotec.dadyknows.net.callback.ApiCallback;

class SystemMessageListCallback extends ApiCallback<ListMessageData> {

	final SystemMessageActivity activity;
	final boolean refresh;

	SystemMessageListCallback(SystemMessageActivity activity, boolean refresh) {
		this.activity = activity;
		this.refresh = refresh;
	}

	@Override
	public void onSuccess(ListMessageData returnData) {
		activity.messages = returnData.getData().getList();
		// Sends one read request per unread item, so a page of 10 unread messages sends 10
		// requests.
		for (int i = 0; i < activity.messages.size(); i++) {
			if (activity.messages.get(i).getIs_read() == 0) {
				activity.markRead(activity.messages.get(i)
						.getId());
			}
		}
		activity.showMessages(refresh, returnData.getData().getTotal());
	}
}
