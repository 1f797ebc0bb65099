/*
 * Builds the intent that opens AboutActivity_, carrying an optional "type" string extra, and
 * starts it either directly from a context or for a result.
 */
package com.torvotec.dadyknows.activity.usercenter;

import android.app.Fragment;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class AboutActivityBuilder
    extends ActivityIntentBuilder<AboutActivityBuilder>
{

    private Fragment nativeFragment;
    private android.support.v4.app.Fragment supportFragment;

    public AboutActivityBuilder(Context context) {
        super(context, AboutActivity_.class);
    }

    /**
     * Stores the value under the "type" key and returns this builder, so calls can be chained
     * before start.
     */
    public AboutActivityBuilder type(String type) {
        return super.extra("type", type);
    }

    /**
     * Picks the launcher in a fixed order: support fragment first, then native fragment, and only
     * then the context held by the base builder, so the result goes back to the first of these
     * that is set.
     */
    @Override
    public void startForResult(int requestCode) {
        if (supportFragment != null) {
            supportFragment.startActivityForResult(intent, requestCode);
        } else {
            if (nativeFragment != null) {
                nativeFragment.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }
    }

}
