package com.torvotec.dadyknows.activity.doc;

import com.torvotec.dadyknows.been.result.UpLoadImageResult;
import com.torvotec.dadyknows.http.callback.ApiCallback;

class DocAuthImageCallback extends ApiCallback<UpLoadImageResult> {

    final DocAuthActivity activity;

    DocAuthImageCallback(DocAuthActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResponse(UpLoadImageResult data) {
        activity.imageUrls.add(data.getData().getUrl());
        activity.uploadNextImage();
    }
}
