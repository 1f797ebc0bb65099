/*
 * Handles a save request from CommonAddActivity: the loading dialog is shown on start and closed
 * on finish, and on success the server's message is shown, event 4 is posted with no payload and
 * the screen is closed.
 */
package com.torvotec.dadyknows.activity.usercenter;

import com.torvotec.dadyknows.been.result.Result;
import com.torvotec.dadyknows.event.EventSender;
import com.torvotec.dadyknows.net.callback.ApiCallback;
import com.torvotec.dadyknows.util.ToastUtils;
import com.squareup.okhttp.Request;

class CommonAddCallback extends ApiCallback<Result> {
    final CommonAddActivity activity;
    CommonAddCallback(CommonAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result result) {
        ToastUtils.showToast(result.getMessage());
        EventSender.getInstance().send(4,null);
        activity.finish();
    }

    @Override
    public void onStart(Request request) {
        super.onStart(request);
        // loadingDialog must already exist when the request starts; only onFinish tolerates it
        // being null.
        activity.loadingDialog.show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if(activity.loadingDialog != null && activity.loadingDialog.isShowing()){
            activity.loadingDialog.dismiss();
        }
    }
}
