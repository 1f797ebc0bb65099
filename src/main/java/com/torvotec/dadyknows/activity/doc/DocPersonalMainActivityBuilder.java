package com.torvotec.dadyknows.activity.doc;

import android.app.Fragment;

public class DocPersonalMainActivityBuilder
        extends org.a.a.a.a<DocPersonalMainActivityBuilder> {

    private android.support.v4.app.Fragment supportFragment;

    private Fragment appFragment;

    public DocPersonalMainActivityBuilder(android.support.v4.app.Fragment fragment) {
        super(fragment.getActivity(), DocPersonalMainActivity_.class);
        supportFragment = fragment;
    }

    @Override
    public void a(int requestCode) {
        if (supportFragment != null) {
            supportFragment.startActivityForResult(b, requestCode);
        } else if (appFragment != null) {
            appFragment.startActivityForResult(b, requestCode);
        } else {
            super.a(requestCode);
        }
    }

}
