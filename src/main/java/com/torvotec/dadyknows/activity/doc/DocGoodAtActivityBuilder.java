/*
 * Builds the intent for the specialty editing screen and passes the current specialty text as a
 * string extra.
 */
package com.torvotec.dadyknows.activity.doc;

import android.app.Fragment;
import android.content.Context;

public class DocGoodAtActivityBuilder
        extends org.androidannotations.api.builder.ActivityIntentBuilder<DocGoodAtActivityBuilder> {

    private android.support.v4.app.Fragment supportFragment;

    private Fragment appFragment;

    public DocGoodAtActivityBuilder(Context context) {
        super(context, DocGoodAtActivity_.class);
    }

    @Override
    public void startForResult(int requestCode) {
        if (supportFragment != null) {
            supportFragment.startActivityForResult(intent, requestCode);
        } else if (appFragment != null) {
            appFragment.startActivityForResult(intent, requestCode);
        } else {
            super.startForResult(requestCode);
        }
    }

    public DocGoodAtActivityBuilder content(String content) {
        // The value is stored under the key content; DocPersonalMainActivity passes goodAtText's
        // current text here.
        return super.extra("content", content);
    }

}
