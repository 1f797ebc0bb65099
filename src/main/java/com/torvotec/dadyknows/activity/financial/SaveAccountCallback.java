/*
 * After the server accepts the saved account, shows a success toast and closes the editor,
 * returning to the summary, whose onResume reloads it.
 */
package com.torvotec.dadyknows.activity.financial;

import com.torvotec.dadyknows.been.result.Result;
import com.torvotec.dadyknows.util.ToastUtils;
import com.torvotec.dadyknows.net.callback.ApiCallback;

class SaveAccountCallback extends ApiCallback<Result> {

    FinancialAccountActivity activity;

    SaveAccountCallback(FinancialAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result result) {
        ToastUtils.showToast("保存成功");
        this.activity.finish();
    }
}
