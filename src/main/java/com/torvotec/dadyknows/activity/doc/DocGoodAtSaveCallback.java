/*
 * Manages the loading dialog around the specialty save request. onStart shows the dialog as the
 * request begins, and onSuccess hides it and shows a tip dialog saying the text was saved.
 */
package com.torvotec.dadyknows.activity.doc;

import com.torvotec.dadyknows.been.result.Result;
import com.torvotec.dadyknows.net.callback.ApiCallback;
import com.torvotec.dadyknows.util.AppUtils;
import com.squareup.okhttp.Request;

class DocGoodAtSaveCallback extends ApiCallback<Result> {

    final DocGoodAtActivity activity;

    DocGoodAtSaveCallback(DocGoodAtActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result data) {
        if(activity.loadingDialog != null && activity.loadingDialog.isShowing()){
            activity.loadingDialog.dismiss();
        }
        AppUtils.showTipDialog(activity, "已保存");
    }

    @Override
    public void onStart(Request request) {
        super.onStart(request);
        // This call has no null check, unlike onSuccess, so the activity's loadingDialog must
        // exist before the request starts.
        activity.loadingDialog.show();
    }
}
