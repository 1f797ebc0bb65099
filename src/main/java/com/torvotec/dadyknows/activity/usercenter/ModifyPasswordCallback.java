/*
 * On a successful password change shows a fixed toast, ignoring the server's message, and closes
 * the screen; other outcomes are left to ApiCallback.
 */
package com.torvotec.dadyknows.activity.usercenter;

import com.torvotec.dadyknows.been.result.Result;
import com.torvotec.dadyknows.net.callback.ApiCallback;
import com.torvotec.dadyknows.util.ToastUtils;

class ModifyPasswordCallback extends ApiCallback<Result>{

    final ModifyPasswordActivity activity;

    ModifyPasswordCallback(ModifyPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result result) {
        ToastUtils.showToast("修改成功");
        activity.finish();
    }

}
