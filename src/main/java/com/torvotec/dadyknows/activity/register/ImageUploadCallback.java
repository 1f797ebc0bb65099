package com.torvotec.dadyknows.activity.register;

import android.net.Uri;

import com.torvotec.dadyknows.been.result.ImageUploadData;
import com.torvotec.dadyknows.net.callback.ApiCallback;

class ImageUploadCallback extends ApiCallback<ImageUploadData> {
	final CompleteRegisterActivity activity;
    ImageUploadCallback(final CompleteRegisterActivity activity) {
       this.activity = activity;
    }

	@Override
	public void onSuccess(ImageUploadData result) {
		// faceUrl is set before updateFace() is called, so it already holds the uploaded URL when
		// that runs.
		activity.faceUrl = result.getData().getUrl();
		activity.avatarView.setImageURI(Uri.parse(activity.faceUrl));
		
		activity.updateFace();
	}
}
