/*
 * Builds the intent that opens PatientReviewsActivity_ from a support fragment, with the
 * fragment's activity as context. startForResult starts it through whichever fragment is set, so
 * the result returns to that fragment.
 */
package com.torvotec.dadyknows.activity.patient;

import android.app.Fragment;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class PatientReviewsIntentBuilder
        extends ActivityIntentBuilder<PatientReviewsIntentBuilder> {
    private android.support.v4.app.Fragment supportFragment;
    private Fragment fragment;

    public PatientReviewsIntentBuilder(android.support.v4.app.Fragment fragment) {
        super(fragment.getActivity(), PatientReviewsActivity_.class);
        this.supportFragment = fragment;
    }

    @Override
    public void startForResult(int requestCode) {
        // The only constructor stores its argument here after calling fragment.getActivity() on
        // it, so this field is non-null whenever construction succeeds.
        if (supportFragment!= null) {
            supportFragment.startActivityForResult(intent, requestCode);
        } else {
            if (fragment!= null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }
    }
}
