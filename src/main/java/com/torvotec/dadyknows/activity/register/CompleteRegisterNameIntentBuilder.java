package com.torvotec.dadyknows.activity.register;

import android.app.Fragment;
import android.content.Context;

public class CompleteRegisterNameIntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<CompleteRegisterNameIntentBuilder> {

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public CompleteRegisterNameIntentBuilder(Context context) {
        super(context, CompleteRegisterNameActivity_.class);
    }

    /**
     * Passes the "name" key to super.extra. The result Intent also uses "name", but there it holds a
     * Bundle.
     */
    public CompleteRegisterNameIntentBuilder withName(String name) {
        return super.extra("name", name);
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
}
