package com.torvotec.dadyknows.activity.register;

import android.app.Fragment;
import android.content.Context;

public class CompleteRegisterIntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<CompleteRegisterIntentBuilder> {

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public CompleteRegisterIntentBuilder(Context context) {
        super(context, CompleteRegisterActivity_.class);
    }

    /**
     * A support fragment is tried first, then a platform fragment, then super.startForResult. This way the
     * result goes to the fragment that started the screen.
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
