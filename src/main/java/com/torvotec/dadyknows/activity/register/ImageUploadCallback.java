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
	public void onSuccess(ImageUploadData r) {
		// photoUrl is set before submitInfo() is called, so it already holds the uploaded URL when
		// that runs.
		activity.photoUrl = r.getData().getUrl();
		activity.imgPhoto.setImageURI(Uri.parse(activity.photoUrl));
		
		activity.submitInfo();
	}
}
