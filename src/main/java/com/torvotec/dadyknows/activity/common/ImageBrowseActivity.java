/*
 * Shows one image in a zoomable view. The passed uri loads first as a preview, and the
 * original-size image resolved from it loads as the final image.
 */
package com.torvotec.dadyknows.activity.common;

import android.net.Uri;

import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.activity.BaseActivity;
import com.torvotec.dadyknows.util.StringUtils;
import com.torvotec.dadyknows.widget.photodraweeview.PhotoDraweeView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.imagepipeline.request.ImageRequest;

public class ImageBrowseActivity extends BaseActivity {

    PhotoDraweeView photoView;

    String uri;

    /**
     * Needs photoView and uri set first. ImageSizeListener later resizes the view to the final
     * image's dimensions.
     */
    protected void loadImage() {
        this.getToolbar().setBackgroundColor(
                getResources().getColor(R.color.black));
        PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();

        // the given uri serves as the low-res preview
        controller.setLowResImageRequest(ImageRequest
                .fromUri(Uri.parse(uri)));

        controller.setImageRequest(ImageRequest
                .fromUri(Uri.parse(StringUtils.getOriginalImageUrl(uri))));

        // Passing the current controller lets Fresco reuse it rather than build a fresh one each
        // time loadImage runs.
        controller.setOldController(photoView.getController());
        controller.setControllerListener(new ImageSizeListener(this));

        photoView.setController(controller.build());
    }

}
