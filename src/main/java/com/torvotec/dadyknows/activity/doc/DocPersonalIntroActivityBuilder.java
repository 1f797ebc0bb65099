package com.torvotec.dadyknows.activity.doc;

import android.app.Fragment;
import android.content.Context;

public class DocPersonalIntroActivityBuilder
        extends org.a.a.a.a<DocPersonalIntroActivityBuilder> {

    private android.support.v4.app.Fragment supportFragment;

    private Fragment appFragment;

    public DocPersonalIntroActivityBuilder(Context context) {
        super(context, DocPersonalIntroActivity_.class);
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

    public DocPersonalIntroActivityBuilder content(String content) {
        return super.a("content", content);
    }

}
