/*
 * Handles the registration reply on the join screen. On success it saves the returned user id,
 * opens the complete-registration screen and closes the join screen. On failure it runs the base
 * ApiCallback handling and then shows the exception's message as a toast.
 */
package com.torvotec.dadyknows.activity.login;

import com.torvotec.dadyknows.activity.register.CompleteRegisterActivity_;
import com.torvotec.dadyknows.been.result.LoginData;
import com.torvotec.dadyknows.net.callback.ApiCallback;
import com.torvotec.dadyknows.util.ToastUtils;
import com.torvotec.dadyknows.util.UserPrefs;
import com.squareup.okhttp.Request;

class JoinInRegisterCallback
    extends ApiCallback<LoginData>
{

    final JoinInActivity activity;

    JoinInRegisterCallback(JoinInActivity activity) {
        this.activity = activity;
    }

    /**
     * 接口调用成功，跳转到完善信息页面
     */
    @Override
    public void onSuccess(LoginData loginData) {
        UserPrefs.setUserId(loginData.getData().getId());
        CompleteRegisterActivity_.createBuilder(activity).start();
        activity.finish();
    }

    /**
     * 失败时提示错误信息
     */
    @Override
    public void onFailure(Request request, Exception e) {
        super.onFailure(request, e);
        ToastUtils.showToast(e.getMessage());
    }
}
