/*
 * Builds the intent for the personal introduction editor and passes the current introduction text
 * as a string extra.
 */
package com.torvotec.dadyknows.activity.doc;

import android.app.Fragment;
import android.content.Context;

public class DocPersonalIntroActivityBuilder
        extends org.androidannotations.api.builder.ActivityIntentBuilder<DocPersonalIntroActivityBuilder> {

    private android.support.v4.app.Fragment supportFragment;

    private Fragment appFragment;

    public DocPersonalIntroActivityBuilder(Context context) {
        super(context, DocPersonalIntroActivity_.class);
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

    public DocPersonalIntroActivityBuilder content(String content) {
        // The value is stored under the key content; editIntro passes summaryText's current text
        // here.
        return super.extra("content", content);
    }

}
