/*
 * Handles the server's acceptance of a nickname choice by showing the display name of the entry at
 * the captured position. Only onSuccess is overridden, so the label changes only after a
 * successful post.
 */
package com.torvotec.dadyknows.activity.register;

import com.torvotec.dadyknows.been.result.Result;
import com.torvotec.dadyknows.net.callback.ApiCallback;

class NickNameSelectCallback extends ApiCallback<Result> {

    final CompleteRegisterActivity activity;
    final int position;

    NickNameSelectCallback(CompleteRegisterActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSuccess(Result result) {
        // position indexes the nickNames list the choice was picked from, so that list must still
        // be the one in place when the reply arrives.
        activity.nicknameText.setText(activity.nickNames.get(position).getName());
    }

}
