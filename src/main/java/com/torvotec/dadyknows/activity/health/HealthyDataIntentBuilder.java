/*
 * Builds the intent that starts HealthyDataActivity_, storing uid and bid as string extras under
 * the same keys that the activity reads back.
 */
package com.torvotec.dadyknows.activity.health;

import android.app.Fragment;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class HealthyDataIntentBuilder extends ActivityIntentBuilder<HealthyDataIntentBuilder> {

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public HealthyDataIntentBuilder(Context context) {
        super(context, HealthyDataActivity_.class);
    }

    public HealthyDataIntentBuilder setBid(String bid) {
        return super.extra("bid", bid);
    }

    /**
     * A support fragment is tried first and a platform fragment second, so the result goes back to
     * that fragment's onActivityResult; with neither one set, the default builder path starts the
     * activity.
     */
    @Override
    public void startForResult(int requestCode) {
        if(this.supportFragment != null) {
            this.supportFragment.startActivityForResult(this.intent, requestCode);
        } else if(this.fragment != null) {
            this.fragment.startActivityForResult(this.intent, requestCode);
        } else {
            super.startForResult(requestCode);
        }

    }

    public HealthyDataIntentBuilder setUid(String uid) {
        return super.extra("uid", uid);
    }
}
