/*
 * After a successful password reset, opens the login screen and closes the step-2 screen. Failures
 * fall to the base ApiCallback handling.
 */
package com.torvotec.dadyknows.activity.login;

import com.torvotec.dadyknows.been.result.Result;
import com.torvotec.dadyknows.net.callback.ApiCallback;

class ResetPasswordCallback
    extends ApiCallback<Result>
{
    final FindBackStep2Activity activity;
    ResetPasswordCallback(FindBackStep2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result result) {
        LoginActivity_.intentBuilder(activity).start();
        activity.finish();
    }
}
