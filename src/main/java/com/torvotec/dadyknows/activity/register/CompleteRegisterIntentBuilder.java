package com.torvotec.dadyknows.activity.register;

import android.app.Fragment;
import android.content.Context;

public class CompleteRegisterIntentBuilder extends org.a.a.a.a<CompleteRegisterIntentBuilder> {

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public CompleteRegisterIntentBuilder(Context context) {
        super(context, CompleteRegisterActivity_.class);
    }

    /**
     * A support fragment is tried first, then a platform fragment, then super.a. This way the
     * result goes to the fragment that started the screen.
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
