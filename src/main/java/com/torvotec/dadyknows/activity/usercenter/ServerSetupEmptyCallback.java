/*
 * Receives the reply to deleting a single time range; success takes no action and the list on
 * screen is left as it is.
 */
package com.torvotec.dadyknows.activity.usercenter;

import com.torvotec.dadyknows.been.result.Result;
import com.torvotec.dadyknows.net.callback.ApiCallback;

class ServerSetupEmptyCallback extends ApiCallback<Result>{

    final ServerSetupActivity activity;

    ServerSetupEmptyCallback(ServerSetupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result result) {
    }
}
