/*
 * Builds the intent that opens the create screen FollowUpActivity_; no extras are added.
 */
package com.torvotec.dadyknows.activity.follow;

import android.app.Fragment;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class FollowUpIntentBuilder
    extends ActivityIntentBuilder<FollowUpIntentBuilder>
{

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public FollowUpIntentBuilder(Context context) {
        super(context, FollowUpActivity_.class);
    }

    @Override
    public void startForResult(int requestCode) {
        // Starts from a support fragment first, then a platform fragment, and otherwise from the
        // base builder.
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
