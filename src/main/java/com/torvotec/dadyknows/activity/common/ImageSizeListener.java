/*
 * Fresco controller listener that hands the final image's width and height to the browsing
 * activity's zoomable view.
 */
package com.torvotec.dadyknows.activity.common;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

class ImageSizeListener extends BaseControllerListener {

    final ImageBrowseActivity activity;

    ImageSizeListener(ImageBrowseActivity activity) {
        this.activity = activity;
    }

    /**
     * Reads activity.photoView when the callback fires; a null imageInfo skips the size update.
     */
    public void applyImageSize(String id, ImageInfo imageInfo, Animatable anim) {
        super.onFinalImageSet(id, imageInfo, anim);
        if (imageInfo != null) {
            activity.photoView.update(imageInfo.getWidth(),
                    imageInfo.getHeight());
        }
    }

    @Override
    public void onFinalImageSet(String id, Object imageInfo, Animatable anim) {
        applyImageSize(id, (ImageInfo) imageInfo, anim);
    }

}
