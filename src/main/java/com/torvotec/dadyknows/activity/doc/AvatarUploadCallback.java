/*
 * Receives the avatar upload result. It stores the returned image URL as the activity's faceUrl,
 * shows that URL in the avatar view, and then persists it with saveFace.
 */
package com.torvotec.dadyknows.activity.doc;

import android.net.Uri;

import com.torvotec.dadyknows.been.result.ImageUploadData;
import com.torvotec.dadyknows.net.callback.ApiCallback;

class AvatarUploadCallback extends ApiCallback<ImageUploadData> {

    final DocPersonalMainActivity activity;

    AvatarUploadCallback(DocPersonalMainActivity activity){
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(ImageUploadData data) {
        activity.faceUrl = data.getData().getUrl();
        activity.avatarView.setImageURI(Uri.parse(activity.faceUrl));
        activity.saveFace();
    }
}
