/*
 * When the join screen's code request succeeds, shows the server's message and starts the join
 * screen's resend countdown.
 */
package com.torvotec.dadyknows.activity.login;

import com.torvotec.dadyknows.been.result.SMSBeen;
import com.torvotec.dadyknows.net.callback.ApiCallback;
import com.torvotec.dadyknows.util.ToastUtils;

/**
 * 注册时发送短信
 */
class JoinInSmsCallback
    extends ApiCallback<SMSBeen>
{

    final JoinInActivity activity;

    JoinInSmsCallback(JoinInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SMSBeen smsBeen) {
        ToastUtils.showToast(smsBeen.getMessage());
        // A zero delay runs the first tick on the handler's next turn, so the send button is
        // disabled at once.
        activity.handler.postDelayed(activity.countdownRunnable, 0);
    }
}
