/*
 * Completes a template delete: on success the row at the index captured when the request was made
 * is dropped from the adapter and the server's message is shown, with the loading dialog covering
 * the request.
 */
package com.torvotec.dadyknows.activity.usercenter;

import com.torvotec.dadyknows.been.result.CommonData;
import com.torvotec.dadyknows.net.callback.ApiCallback;
import com.torvotec.dadyknows.util.ToastUtils;
import com.squareup.okhttp.Request;

class CommonDeleteCallback extends ApiCallback<CommonData> {

    final CommonActivity activity;
    /**
     * Index into the adapter's list, fixed when the delete button was bound.
     */
    final int position;

    CommonDeleteCallback(CommonActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSuccess(CommonData commonData) {
        // Only the local row is removed; the list is not reloaded from the server.
        activity.adapter.removeItem(position);
        ToastUtils.showToast(commonData.getMessage());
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
