/*
 * On success only shows a fixed toast; unlike AdviceCallback it neither closes the advice screen
 * nor touches the loading dialog.
 */
package com.torvotec.dadyknows.activity.usercenter;

import com.torvotec.dadyknows.been.result.Result;
import com.torvotec.dadyknows.net.callback.ApiCallback;
import com.torvotec.dadyknows.util.ToastUtils;

class RetroActionCallback extends ApiCallback<Result>{

    final AdviceActivity activity;

    RetroActionCallback(AdviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result result) {
        ToastUtils.showToast("提交成功,感谢您对我们的支持");
    }
}
