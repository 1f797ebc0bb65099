/*
 * Final step of the certification submission: on success it shows a confirmation toast and closes
 * the certification screen.
 */
package com.torvotec.dadyknows.activity.doc;

import com.torvotec.dadyknows.been.result.Result;
import com.torvotec.dadyknows.net.callback.ApiCallback;
import com.torvotec.dadyknows.util.ToastUtils;

class DocAuthResultCallback extends ApiCallback<Result> {

    final DocAuthActivity activity;

    DocAuthResultCallback(DocAuthActivity activity){
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result data) {
        ToastUtils.showToast("已上传");
        activity.finish();
    }
}
