/*
 * Appends the URL of the certification image just uploaded to pictures, then moves on to
 * uploadCert with the extended list.
 */
package com.torvotec.dadyknows.activity.doc;

import com.torvotec.dadyknows.been.result.UpLoadImageResult;
import com.torvotec.dadyknows.net.callback.ApiCallback;

class DocAuthSubmitCallback extends ApiCallback<UpLoadImageResult> {

    final DocAuthActivity activity;

    DocAuthSubmitCallback(DocAuthActivity activity){
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(UpLoadImageResult data) {
        activity.pictures.add(data.getData().getUrl());
        activity.uploadCert();
    }
}
