package com.torvotec.dadyknows.activity.register;

import android.app.Fragment;
import android.content.Context;

public class CompleteRegisterHospitalIntentBuilder extends org.a.a.a.a<CompleteRegisterHospitalIntentBuilder> {

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public CompleteRegisterHospitalIntentBuilder(Context context) {
        super(context, CompleteRegisterHospitalActivity_.class);
    }

    /**
     * Passes the "hospitalName" key and value to super.a and returns the builder for chaining.
     */
    public CompleteRegisterHospitalIntentBuilder withHospitalName(String hospitalName) {
        return super.a("hospitalName", hospitalName);
    }

    /**
     * A support fragment is tried first, then a platform fragment, then super.a, so the result
     * reaches the starting fragment.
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
