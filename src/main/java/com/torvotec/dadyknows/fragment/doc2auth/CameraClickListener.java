/*
 * Handles the popup's camera button. When external storage is mounted, it creates a new jpg file,
 * stores its Uri in the fragment and opens the camera with that Uri as the target. Otherwise it
 * shows a toast saying there is no SD card.
 */
package com.torvotec.dadyknows.fragment.doc2auth;

import android.net.Uri;
import android.view.View;

import com.torvotec.dadyknows.util.AppUtils;
import com.torvotec.dadyknows.util.IntentUtil;
import com.torvotec.dadyknows.util.StringUtils;
import com.torvotec.dadyknows.util.ToastUtils;

class CameraClickListener implements View.OnClickListener{

    final DocAuthFragment fragment;

    CameraClickListener(DocAuthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if(AppUtils.isSdCardMounted()) {
            // The Uri is saved on the fragment before the camera opens, so the photo's location
            // can be read back later through getPhotoUri.
            fragment.photoUri = Uri.fromFile(StringUtils.createImageFile("jpg"));
            IntentUtil.openCamera(fragment.getActivity(), fragment.photoUri);
        } else {
            ToastUtils.showToast("sd卡不存在！");
        }
        // The popup closes whether or not the camera could be opened.
        fragment.popupDialog.dismiss();
        fragment.menuLayout.clearAnimation();
    }
}
