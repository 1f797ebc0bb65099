/*
 * Builds the intent for MyTeamActivity_ from a support fragment. It uses the fragment's activity
 * as the context and keeps the fragment so that a result is returned to it.
 */
package com.torvotec.dadyknows.activity.team;

import android.app.Fragment;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class MyTeamActivityBuilder
    extends ActivityIntentBuilder<MyTeamActivityBuilder>
{

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    /**
     * The fragment must be attached when the builder is made, because its activity becomes the
     * intent's context.
     */
    public MyTeamActivityBuilder(android.support.v4.app.Fragment fragment) {
        super(fragment.getActivity(), MyTeamActivity_.class);
        supportFragment = fragment;
    }

    /**
     * Stored under departmentId, the key that MyTeamActivity_ reads.
     */
    public MyTeamActivityBuilder departmentId(String departmentId) {
        return super.extra("departmentId", departmentId);
    }

    /**
     * Starts this activity for a result. When a fragment is set, its
     * {@code startActivityForResult(Intent, int)} is called so that the fragment receives the result.
     */
    @Override
    public void startForResult(int requestCode) {
        // The constructor always sets supportFragment, so this branch is the one taken for
        // builders made here.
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
