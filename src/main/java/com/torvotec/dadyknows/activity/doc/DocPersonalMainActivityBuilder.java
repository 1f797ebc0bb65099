/*
 * Builds the intent that opens the profile screen from a support fragment, so that startForResult
 * results come back to that fragment.
 */
package com.torvotec.dadyknows.activity.doc;

import android.app.Fragment;

public class DocPersonalMainActivityBuilder
        extends org.androidannotations.api.builder.ActivityIntentBuilder<DocPersonalMainActivityBuilder> {

    private android.support.v4.app.Fragment supportFragment;

    private Fragment appFragment;

    public DocPersonalMainActivityBuilder(android.support.v4.app.Fragment fragment) {
        // The fragment must be attached, because its activity supplies the context for the intent.
        super(fragment.getActivity(), DocPersonalMainActivity_.class);
        supportFragment = fragment;
    }

    @Override
    public void startForResult(int requestCode) {
        // Starting through the fragment sends the result to the fragment's onActivityResult
        // instead of the hosting activity's.
        if (supportFragment != null) {
            supportFragment.startActivityForResult(intent, requestCode);
        } else if (appFragment != null) {
            appFragment.startActivityForResult(intent, requestCode);
        } else {
            super.startForResult(requestCode);
        }
    }

}
