/*
 * Finishes the avatar save by closing the activity's loading dialog, and relies on loadUserInfo
 * having created that dialog.
 */
package com.torvotec.dadyknows.activity.doc;

import com.torvotec.dadyknows.been.result.Result;
import com.torvotec.dadyknows.net.callback.ApiCallback;

class SaveResultCallback extends ApiCallback<Result> {

    final DocPersonalMainActivity activity;

    SaveResultCallback(DocPersonalMainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result data) {
        activity.loadingDialog.dismiss();
    }
}
