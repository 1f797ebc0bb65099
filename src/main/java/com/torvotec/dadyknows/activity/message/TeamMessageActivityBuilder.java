/*
 * Intent builder for the team message screen. It is created from a support fragment, whose
 * activity supplies the context.
 */
package com.torvotec.dadyknows.activity.message;

import android.app.Fragment;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class TeamMessageActivityBuilder extends ActivityIntentBuilder<TeamMessageActivityBuilder> {

    private Fragment appFragment;
    private android.support.v4.app.Fragment supportFragment;

    public TeamMessageActivityBuilder(android.support.v4.app.Fragment fragment) {
        super(fragment.getActivity(), TeamMessageActivity_.class);
        supportFragment = fragment;
    }

    @Override
    public void startForResult(int requestCode) {
        if (supportFragment != null) {
            supportFragment.startActivityForResult(intent, requestCode);
        } else if (appFragment != null) {
            appFragment.startActivityForResult(intent, requestCode);
        } else {
            super.startForResult(requestCode);
        }
    }
}
