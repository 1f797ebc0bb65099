/*
 * Click handler for a team invite row's reject control. It calls the activity's invite reply with
 * status -1, the sender's id and the message id.
 */
package com.torvotec.dadyknows.activity.message;

import android.view.View;

import com.torvotec.dadyknows.been.been.ListMessageDetail;

class RejectClickListener implements View.OnClickListener {

	final TeamMessageAdapter parent;
	final ListMessageDetail detail;

	RejectClickListener(TeamMessageAdapter parent, ListMessageDetail detail) {
		this.parent = parent;
		this.detail = detail;
	}

	@Override
	public void onClick(View v) {
		parent.activity.replyToInvite(detail.getFrom_id(), -1, detail.getId());
	}
}
