/*
 * Builds the intent that opens the single-image browser, carrying the image address as the uri
 * extra.
 */
package com.torvotec.dadyknows.activity.common;

import android.app.Fragment;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class ImageBrowseIntentBuilder extends ActivityIntentBuilder<ImageBrowseIntentBuilder> {

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public ImageBrowseIntentBuilder(Context context) {
        super(context, ImageBrowseActivity_.class);
    }

    /**
     * The key has to match the one ImageBrowseActivity_ reads on the receiving side.
     */
    public ImageBrowseIntentBuilder setUri(String value) {
        return super.extra("uri", value);
    }

    @Override
    public void startForResult(int requestCode) {
        // Starts from the support fragment if one is set, else the framework fragment, else the
        // builder's context, so the result returns to whichever started it.
        if (supportFragment != null) {
            supportFragment.startActivityForResult(intent, requestCode);
        } else if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            super.startForResult(requestCode);
        }
    }

}
