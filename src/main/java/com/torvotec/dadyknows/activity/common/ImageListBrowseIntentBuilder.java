/*
 * Builds the intent for the image list browser, carrying the URL list and the starting index as
 * extras.
 */
package com.torvotec.dadyknows.activity.common;

import android.app.Fragment;
import android.content.Context;

import java.io.Serializable;
import java.util.List;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class ImageListBrowseIntentBuilder
        extends ActivityIntentBuilder<ImageListBrowseIntentBuilder> {

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public ImageListBrowseIntentBuilder(Context context) {
        super(context, ImageListBrowseActivity_.class);
    }

    public ImageListBrowseIntentBuilder setStringList(List<String> value) {
        // The list travels as a Serializable, so the value passed must be a List that is also
        // Serializable, such as ArrayList, or the cast throws.
        return super.extra("stringList", (Serializable) value);
    }

    @Override
    public void startForResult(int requestCode) {
        // Prefers the support fragment, then the framework fragment, then the context as the
        // starter, so the result comes back to it.
        if (supportFragment != null) {
            supportFragment.startActivityForResult(intent, requestCode);
        } else if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            super.startForResult(requestCode);
        }
    }

    /**
     * Read back as position; an index past the list's end is passed to the pager unchanged.
     */
    public ImageListBrowseIntentBuilder setPosition(int value) {
        return super.extra("position", value);
    }

}
