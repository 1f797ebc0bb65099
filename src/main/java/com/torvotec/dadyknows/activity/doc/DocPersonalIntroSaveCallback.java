package com.torvotec.dadyknows.activity.doc;

import com.torvotec.dadyknows.been.result.Result;
import com.torvotec.dadyknows.http.callback.ApiCallback;
import com.torvotec.dadyknows.util.AppUtils;
import com.squareup.okhttp.am;

class DocPersonalIntroSaveCallback extends ApiCallback<Result> {

    final DocPersonalIntroActivity activity;

    DocPersonalIntroSaveCallback(DocPersonalIntroActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResponse(Result data) {
        if(activity.loadingDialog != null && activity.loadingDialog.isShowing()){
            activity.loadingDialog.dismiss();
        }
        AppUtils.showTipDialog(activity, "已保存");
    }

    @Override
    public void onBefore(am request) {
        super.onBefore(request);
        activity.loadingDialog.show();
    }
}
