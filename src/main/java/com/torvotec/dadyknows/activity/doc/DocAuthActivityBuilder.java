/*
 * Builds the intent that starts the doctor certification screen and carries the current
 * certification status as an int extra.
 */
package com.torvotec.dadyknows.activity.doc;

import android.app.Fragment;
import android.content.Context;

public class DocAuthActivityBuilder
        extends org.androidannotations.api.builder.ActivityIntentBuilder<DocAuthActivityBuilder> {

    private android.support.v4.app.Fragment supportFragment;

    private Fragment appFragment;

    public DocAuthActivityBuilder(Context context) {
        super(context, DocAuthActivity_.class);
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

    public DocAuthActivityBuilder status(int status) {
        // The value is stored under the key status. For example, status(2) carries 2, which
        // showCertiStatus labels as certified.
        return super.extra("status", status);
    }

}
