/*
 * Connects the list's pull-to-refresh and load-more gestures to loadMessages, passing true for a
 * refresh and false for the next page.
 */
package com.torvotec.dadyknows.activity.message;

import android.app.Activity;

import com.torvotec.dadyknows.base.RecyclerViewHolder;

class TeamMessageRefresher extends RecyclerViewHolder {

	final TeamMessageActivity activity;

	TeamMessageRefresher(TeamMessageActivity activity, Activity context,
			int refreshId) {
		super(context, refreshId);
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		activity.loadMessages(true);
	}

	@Override
	public void onLoadMore() {
		activity.loadMessages(false);
	}
}
