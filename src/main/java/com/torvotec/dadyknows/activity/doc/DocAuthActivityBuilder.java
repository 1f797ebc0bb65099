package com.torvotec.dadyknows.activity.doc;

import android.app.Fragment;
import android.content.Context;

public class DocAuthActivityBuilder
        extends org.a.a.a.a<DocAuthActivityBuilder> {

    private android.support.v4.app.Fragment supportFragment;

    private Fragment appFragment;

    public DocAuthActivityBuilder(Context context) {
        super(context, DocAuthActivity_.class);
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

    public DocAuthActivityBuilder status(int status) {
        return super.a("status", status);
    }

}
