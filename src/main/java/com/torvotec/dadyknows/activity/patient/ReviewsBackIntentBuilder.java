/*
 * Builds the intent that opens ReviewsBackActivity_ from any Context. withCid stores the review id
 * under "cid", the key that ReviewsBackActivity_.readExtras reads. startForResult goes through a
 * fragment when one is set.
 */
package com.torvotec.dadyknows.activity.patient;

import android.app.Fragment;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class ReviewsBackIntentBuilder
        extends ActivityIntentBuilder<ReviewsBackIntentBuilder> {
    private android.support.v4.app.Fragment supportFragment;
    private Fragment fragment;

    public ReviewsBackIntentBuilder(Context context) {
        super(context, ReviewsBackActivity_.class);
    }

    @Override
    public void startForResult(int requestCode) {
        // The constructor sets neither fragment field, so in the shown code this falls through to
        // the base startForResult, which uses the context.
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

    public ReviewsBackIntentBuilder withCid(String cid) {
        // The key has to match the "cid" key in ReviewsBackActivity_.readExtras, or cid stays null
        // there.
        return super.extra("cid", cid);
    }
}
