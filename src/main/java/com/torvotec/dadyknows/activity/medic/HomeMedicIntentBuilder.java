/*
 * Builds the intent that starts HomeMedicActivity_ from a support fragment. The with methods store
 * doctor data as extras under the keys HomeMedicActivity_ reads. Because the constructor keeps the
 * fragment, startForResult launches through that fragment.
 */
package com.torvotec.dadyknows.activity.medic;

import android.app.Fragment;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class HomeMedicIntentBuilder extends ActivityIntentBuilder<HomeMedicIntentBuilder> {

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    /**
     * The context comes from the fragment's host activity, and the fragment is kept so
     * startForResult can route the result back to it.
     */
    public HomeMedicIntentBuilder(android.support.v4.app.Fragment fragment) {
        super(fragment.getActivity(), HomeMedicActivity_.class);
        this.supportFragment = fragment;
    }


    /**
     * The key must stay equal to the one injectExtras_ reads, or docFace stays null in the started
     * activity.
     */
    public HomeMedicIntentBuilder withDocFace(String value) {
        return super.extra("docface", value);
    }

    /**
     * Stored as a boolean extra; if it is never set, isHealthy stays false.
     */
    public HomeMedicIntentBuilder withHealthy(boolean value) {
        return super.extra("isHealthy", value);
    }

    /**
     * The key must stay equal to the one injectExtras_ reads for docName.
     */
    public HomeMedicIntentBuilder withDocName(String value) {
        return super.extra("docname", value);
    }


    /**
     * A builder made by this class's constructor always has a support fragment, so the first
     * branch is the one it takes.
     */
    @Override
    public void startForResult(int requestCode) {
        if (supportFragment != null) {
            supportFragment.startActivityForResult(intent, requestCode);
        } else if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);

        } else {
            super.startForResult(requestCode);
        }
    }

}
