/*
 * Builds and launches the intent for AdviceActivity_, which takes no extras; a launch for a result
 * goes through a fragment when one is held, otherwise through the context.
 */
package com.torvotec.dadyknows.activity.usercenter;

import android.app.Fragment;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class AdviceActivityBuilder
    extends ActivityIntentBuilder<AdviceActivityBuilder>
{
    private Fragment nativeFragment;
    private android.support.v4.app.Fragment supportFragment;

    public AdviceActivityBuilder(Context context) {
        super(context, AdviceActivity_.class);
    }

    /**
     * Tries the support fragment, then the native fragment, then the base builder's context, so
     * onActivityResult reaches the first of these that is set.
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

}
