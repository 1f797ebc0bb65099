/*
 * Loads the saved templates for CommonActivity with the loading dialog shown for the request's
 * duration, then asks the activity to redraw its list.
 */
package com.torvotec.dadyknows.activity.usercenter;

import com.torvotec.dadyknows.been.result.CommonData;
import com.torvotec.dadyknows.net.callback.ApiCallback;
import com.squareup.okhttp.Request;

class CommonDataCallback extends ApiCallback<CommonData> {

    final CommonActivity activity;

    CommonDataCallback(CommonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CommonData commonData) {
        // An empty reply leaves the previous templates in place; with three stored and zero
        // returned, the list still shows three. refreshList runs in both cases.
        if(commonData.getData().size()>0){
            activity.templates = commonData.getData();
        }
        activity.refreshList();
    }

    @Override
    public void onStart(Request request) {
        super.onStart(request);
        activity.loadingDialog.show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if(activity.loadingDialog != null && activity.loadingDialog.isShowing()){
            activity.loadingDialog.dismiss();
        }
    }

}
