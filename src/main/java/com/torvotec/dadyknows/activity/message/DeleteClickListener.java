/*
 * Click handler for a row's swipe delete control. It passes the bound message's id to the
 * activity, which requests deletion and then refreshes the list.
 */
package com.torvotec.dadyknows.activity.message;

import android.view.View;

import com.torvotec.dadyknows.been.been.ListMessageDetail;

class DeleteClickListener implements View.OnClickListener {

	final TeamMessageAdapter parent;
	final ListMessageDetail detail;

	DeleteClickListener(TeamMessageAdapter parent, ListMessageDetail detail) {
		this.parent = parent;
		this.detail = detail;
	}

	@Override
	public void onClick(View v) {
		parent.activity.deleteMessage(detail.getId());
	}
}
