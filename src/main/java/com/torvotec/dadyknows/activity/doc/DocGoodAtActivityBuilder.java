package com.torvotec.dadyknows.activity.doc;

import android.app.Fragment;
import android.content.Context;

public class DocGoodAtActivityBuilder
        extends org.a.a.a.a<DocGoodAtActivityBuilder> {

    private android.support.v4.app.Fragment supportFragment;

    private Fragment appFragment;

    public DocGoodAtActivityBuilder(Context context) {
        super(context, DocGoodAtActivity_.class);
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

    public DocGoodAtActivityBuilder content(String content) {
        return super.a("content", content);
    }

}
