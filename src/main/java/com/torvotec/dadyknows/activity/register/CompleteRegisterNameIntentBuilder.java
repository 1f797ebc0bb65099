package com.torvotec.dadyknows.activity.register;

import android.app.Fragment;
import android.content.Context;

public class CompleteRegisterNameIntentBuilder extends org.a.a.a.a<CompleteRegisterNameIntentBuilder> {

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public CompleteRegisterNameIntentBuilder(Context context) {
        super(context, CompleteRegisterNameActivity_.class);
    }

    /**
     * Passes the "name" key to super.a. The result Intent also uses "name", but there it holds a
     * Bundle.
     */
    public CompleteRegisterNameIntentBuilder withName(String name) {
        return super.a("name", name);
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
}
