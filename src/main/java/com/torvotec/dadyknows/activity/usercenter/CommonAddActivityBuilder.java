/*
 * Builds the intent for CommonAddActivity_ with a "tid" and a "context" string extra, and launches
 * it from a context or, for a result, from a held fragment.
 */
package com.torvotec.dadyknows.activity.usercenter;

import android.app.Fragment;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class CommonAddActivityBuilder
    extends ActivityIntentBuilder<CommonAddActivityBuilder>
{

    private Fragment nativeFragment;
    private android.support.v4.app.Fragment supportFragment;

    public CommonAddActivityBuilder(Context context) {
        super(context, CommonAddActivity_.class);
    }

    /**
     * The id travels as text; CommonAddClickListener converts the item's id with String.valueOf
     * before calling this.
     */
    public CommonAddActivityBuilder tid(String tid) {
        return super.extra("tid", tid);
    }

    /**
     * Same dispatch order as the other builders: support fragment, native fragment, then the base
     * context.
     */
    @Override
    public void startForResult(int requestCode) {
        if (supportFragment != null) {
            supportFragment.startActivityForResult(intent, requestCode);
        } else {
            if (nativeFragment != null) {
                nativeFragment.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }
    }

    /**
     * The parameter named content goes into the extra keyed "context"; the receiving screen must
     * read that key.
     */
    public CommonAddActivityBuilder context(String content) {
        return super.extra("context", content);
    }
}
