/*
 * Receives the server reply to an invite post and shows the invite-success dialog on success only;
 * all other outcomes are left to ApiCallback.
 */
package com.torvotec.dadyknows.activity.team;

import com.torvotec.dadyknows.been.result.Result;
import com.torvotec.dadyknows.net.callback.ApiCallback;

class InviteResultCallback extends ApiCallback<Result> {
    final AddMyTeamActivity activity;

    InviteResultCallback(AddMyTeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result result) {
        activity.showInviteSuccessDialog();
    }

}
