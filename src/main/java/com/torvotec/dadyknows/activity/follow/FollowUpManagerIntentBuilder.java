/*
 * Builds the intent for FollowUpManagerActivity_ from a support fragment, using the fragment's
 * activity as context and keeping the fragment so results can go back to it.
 */
package com.torvotec.dadyknows.activity.follow;

import android.app.Fragment;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class FollowUpManagerIntentBuilder
    extends ActivityIntentBuilder<FollowUpManagerIntentBuilder>
{

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public FollowUpManagerIntentBuilder(android.support.v4.app.Fragment supportFragment) {
        // getActivity is read when the builder is made, so the fragment must be attached to an
        // activity at that point.
        super(supportFragment.getActivity(), FollowUpManagerActivity_.class);
        this.supportFragment = supportFragment;
    }

    @Override
    public void startForResult(int requestCode) {
        // The constructor always sets supportFragment, so a result request goes through that
        // fragment.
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
