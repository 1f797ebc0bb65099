/*
 * Builds the intent that opens AddMyTeamActivity_ and carries the department id as an extra, which
 * that class reads back in injectExtras.
 */
package com.torvotec.dadyknows.activity.team;

import android.app.Fragment;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class AddMyTeamActivityBuilder
    extends ActivityIntentBuilder<AddMyTeamActivityBuilder>
{

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public AddMyTeamActivityBuilder(Context context) {
        super(context, AddMyTeamActivity_.class);
    }

    /**
     * Stores the id under the key departmentId, the same key the activity reads, and returns this
     * builder for chaining.
     */
    public AddMyTeamActivityBuilder departmentId(String departmentId) {
        return super.extra("departmentId", departmentId);
    }

    /**
     * Starts this activity for a result. When a fragment is set, its
     * {@code startActivityForResult(Intent, int)} is called so that the fragment receives the result.
     */
    @Override
    public void startForResult(int requestCode) {
        // Sends the result to a support fragment first, then to a platform fragment, and falls
        // back to the builder's context when neither is set.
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
