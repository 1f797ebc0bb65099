/*
 * Handler for the invite dialog's OK button: it sends the invite with the text from the message
 * field and then closes the dialog.
 */
package com.torvotec.dadyknows.activity.team;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.torvotec.dadyknows.adapter.ItemViewHolder;
import com.torvotec.dadyknows.been.been.SearchDetail;

class InviteConfirmListener implements View.OnClickListener {
    final AddMyTeamActivity activity;
    final SearchDetail detail;
    final ItemViewHolder holder;
    final EditText messageInput;
    final AlertDialog dialog;

    InviteConfirmListener(AddMyTeamActivity activity, SearchDetail detail, ItemViewHolder holder, EditText messageInput,
            AlertDialog dialog) {
        this.activity = activity;
        this.detail = detail;
        this.holder = holder;
        this.messageInput = messageInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // sendInvite reads the message before the dismiss. Closing the dialog does not wait for
        // the server reply, which arrives later in InviteResultCallback.
        activity.sendInvite(detail, holder, messageInput);
        dialog.dismiss();
    }
}
