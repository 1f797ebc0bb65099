/*
 * Builds the intent that opens FollowUpDetailsActivity_, putting fid and state in as extras under
 * the keys that injectExtras reads.
 */
package com.torvotec.dadyknows.activity.follow;

import android.app.Fragment;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class FollowUpDetailsIntentBuilder
    extends ActivityIntentBuilder<FollowUpDetailsIntentBuilder>
{

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public FollowUpDetailsIntentBuilder(Context context) {
        super(context, FollowUpDetailsActivity_.class);
    }

    /**
     * The key "fid" must match the one injectExtras reads.
     */
    public FollowUpDetailsIntentBuilder withFid(String fid) {
        return super.extra("fid", fid);
    }

    @Override
    public void startForResult(int requestCode) {
        // Starts from a support fragment first, then a platform fragment, so the result goes to
        // that fragment; otherwise the base builder starts the activity.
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

    public FollowUpDetailsIntentBuilder withState(int state) {
        // The key "state" must match injectExtras; omitting it leaves the screen read-only.
        return super.extra("state", state);
    }

}
