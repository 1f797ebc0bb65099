package com.torvotec.dadyknows.activity.register;

import android.app.Fragment;
import android.content.Context;

public class CompleteRegisterHospitalIntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<CompleteRegisterHospitalIntentBuilder> {

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public CompleteRegisterHospitalIntentBuilder(Context context) {
        super(context, CompleteRegisterHospitalActivity_.class);
    }

    /**
     * Passes the "hospitalName" key and value to super.extra and returns the builder for chaining.
     */
    public CompleteRegisterHospitalIntentBuilder withHospitalName(String hospitalName) {
        return super.extra("hospitalName", hospitalName);
    }

    /**
     * A support fragment is tried first, then a platform fragment, then super.startForResult, so the result
     * reaches the starting fragment.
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
