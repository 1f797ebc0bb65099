package com.torvotec.dadyknows.activity.talk;

import android.app.Fragment;
import android.content.Context;

public class TalkIntentBuilder extends org.a.a.a.a<TalkIntentBuilder> {

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public TalkIntentBuilder(Context context) {
        super(context, BaseTalkActivity_.class);
    }

    /**
     * The keys doctorname, docface and id must match the ones BaseTalkActivity_.injectExtras
     * reads.
     */
    public TalkIntentBuilder withDoctorName(String doctorname) {
        return super.a("doctorname", doctorname);
    }

    /**
     * A support fragment is tried first, then a platform fragment, then super.a.
     */
    @Override
    public void a(int requestCode) {
        if (supportFragment != null) {
            supportFragment.startActivityForResult(b, requestCode);
        } else if (fragment != null) {
            fragment.startActivityForResult(b, requestCode);
        } else {
            super.a(requestCode);
        }
    }

    public TalkIntentBuilder withDocFace(String docface) {
        return super.a("docface", docface);
    }

    public TalkIntentBuilder withId(String id) {
        return super.a("id", id);
    }
}
