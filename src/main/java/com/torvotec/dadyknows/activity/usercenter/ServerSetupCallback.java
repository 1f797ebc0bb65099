/*
 * Closes the service time screen once the list has been saved, so the result set before the
 * request goes back to the caller.
 */
package com.torvotec.dadyknows.activity.usercenter;

import com.torvotec.dadyknows.been.result.Result;
import com.torvotec.dadyknows.net.callback.ApiCallback;

class ServerSetupCallback extends ApiCallback<Result>{

    final ServerSetupActivity activity;

    ServerSetupCallback(ServerSetupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result result) {
        activity.finish();
    }
    
}
