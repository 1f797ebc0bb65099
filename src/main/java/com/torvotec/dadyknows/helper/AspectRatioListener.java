/*
 * Resizes a SimpleDraweeView to match the image it loads. The view starts square, and when the
 * final image arrives the view's aspect ratio is set to that image's width divided by its height.
 */
package com.torvotec.dadyknows.helper;

import android.graphics.drawable.Animatable;

import com.torvotec.dadyknows.util.Logger;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

/**
 * 图片控制器，自适应图片长宽比
 */
public class AspectRatioListener extends BaseControllerListener {

    /**
     * The view that gets resized, fixed when the listener is built.
     */
    private SimpleDraweeView imageView;

    public AspectRatioListener(SimpleDraweeView imageView) {
        this.imageView = imageView;
        // Square until a final image gives its real proportions.
        imageView.setAspectRatio(1);
    }

    /**
     * Skips null info and images whose quality info is not good enough, so a partial image does
     * not resize the view.
     */
    public void updateAspectRatio(String id, ImageInfo imageInfo, Animatable anim) {
        if (imageInfo != null) {

            if(imageInfo.getQualityInfo().isOfGoodEnoughQuality()) {
                double width = imageInfo.getWidth();
                double height = imageInfo.getHeight();
                // Worked in double and then narrowed to float: 800 by 600 gives 1.3333, and 600 by
                // 800 gives 0.75. A height of 0 gives Infinity or NaN rather than an exception.
                float ratio = (float)(width / height);

                Logger.debug("imageInfo" , "width=" + width + " height=" + height + " scale=" + ratio);

                imageView.setAspectRatio(ratio);
            }
        }
    }

    @Override
    public void onFinalImageSet(
            String id,
            Object imageInfo,
            Animatable anim) {
        // The cast throws ClassCastException if the pipeline supplies anything other than an
        // ImageInfo.
        updateAspectRatio(id, (ImageInfo) imageInfo, anim);
    }
}
