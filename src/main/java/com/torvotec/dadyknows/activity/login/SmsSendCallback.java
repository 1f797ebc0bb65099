/*
 * When the find-back code request succeeds, stores the returned data as a string in the step-1
 * activity's expectedCode and starts its countdown at once. On failure it runs the base handling,
 * then shows a fixed failure toast.
 */
package com.torvotec.dadyknows.activity.login;

import com.torvotec.dadyknows.been.result.SMSBeen;
import com.torvotec.dadyknows.net.callback.ApiCallback;
import com.torvotec.dadyknows.util.ToastUtils;
import com.squareup.okhttp.Request;

/**
 * 发送FindBack短信回调
 */
class SmsSendCallback
    extends ApiCallback<SMSBeen>
{

    final FindBackStep1Activity activity;

    SmsSendCallback(FindBackStep1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SMSBeen smsBeen) {
        activity.expectedCode = ""+smsBeen.getData();
        // A zero delay runs the first countdown tick on the handler's next turn.
        activity.handler.postDelayed(activity.countdownRunnable, 0);
    }

    /**
     * 失败的信息提示：无法获取验证码
     */
    @Override
    public void onFailure(Request request, Exception e) {
        super.onFailure(request, e);
        ToastUtils.showToast("获取验证码失败");
    }
}
