/*
 * Builds the intent that starts MainActivity_. startForResult launches it from a support fragment
 * if one is held, otherwise from a platform fragment, and otherwise from the context.
 */
package com.torvotec.dadyknows.activity.main;

import android.app.Fragment;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class MainActivityIntentBuilder extends ActivityIntentBuilder<MainActivityIntentBuilder> {

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public MainActivityIntentBuilder(Context context) {
        super(context, MainActivity_.class);
    }


    @Override
    public void startForResult(int requestCode) {
        // Launching through a fragment sends the result to that fragment rather than to its host
        // activity.
        if (supportFragment != null) {
            supportFragment.startActivityForResult(intent, requestCode);
        } else if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);

        } else {
            super.startForResult(requestCode);
        }
    }

}
