/*
 * Builds the intent that opens BaseTalkActivity_. It puts the doctor name, avatar and id under the
 * "doctorname", "docface" and "id" extras that BaseTalkActivity_.injectExtras reads. Each
 * with-method returns the builder, so calls can be chained.
 */
package com.torvotec.dadyknows.activity.talk;

import android.app.Fragment;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class TalkIntentBuilder extends ActivityIntentBuilder<TalkIntentBuilder> {

    /**
     * Nothing in this class assigns either fragment field.
     */
    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public TalkIntentBuilder(Context context) {
        super(context, BaseTalkActivity_.class);
    }

    public TalkIntentBuilder withDoctorName(String doctorname) {
        return super.extra("doctorname", doctorname);
    }

    /**
     * A support fragment is tried first, then a platform fragment, then super.startForResult.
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

    public TalkIntentBuilder withDocFace(String docface) {
        return super.extra("docface", docface);
    }

    public TalkIntentBuilder withId(String id) {
        return super.extra("id", id);
    }
}
