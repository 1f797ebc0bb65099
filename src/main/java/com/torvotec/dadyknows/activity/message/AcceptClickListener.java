/*
 * Click handler for a team invite row's accept control. It sends the sender's id and the message
 * id to the activity's invite reply with status 1.
 */
package com.torvotec.dadyknows.activity.message;

import android.view.View;

import com.torvotec.dadyknows.been.been.ListMessageDetail;

class AcceptClickListener implements View.OnClickListener {

	final TeamMessageAdapter parent;
    final ListMessageDetail detail;

    AcceptClickListener(TeamMessageAdapter parent, ListMessageDetail detail) {
        this.parent = parent;
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        // Status 1 is the accept value; the reject listener sends -1 through the same call.
        parent.activity.replyToInvite(detail.getFrom_id(), 1, detail.getId());
    }
}
