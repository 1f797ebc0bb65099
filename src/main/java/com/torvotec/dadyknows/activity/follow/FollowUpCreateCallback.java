/*
 * Handles the reply to the create request; on success it shows a tip dialog on the creating
 * activity saying the patient will be notified by in-app message.
 */
package com.torvotec.dadyknows.activity.follow;

import com.torvotec.dadyknows.been.result.Result;
import com.torvotec.dadyknows.net.callback.ApiCallback;
import com.torvotec.dadyknows.util.AppUtils;

class FollowUpCreateCallback extends ApiCallback<Result> {

    final FollowUpActivity activity;

    FollowUpCreateCallback(FollowUpActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result result) {
            AppUtils.showTipDialog(activity, "创建成功，安心医护会通过站内消息的形式通知随访对象");
    }
}
