/*
 * Builds the intent that starts the financial summary from a support fragment.
 */
package com.torvotec.dadyknows.activity.financial;

import android.app.Fragment;

public class FinancialActivityBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<FinancialActivityBuilder> {
    private Fragment appFragment;
    private android.support.v4.app.Fragment supportFragment;

    public FinancialActivityBuilder(android.support.v4.app.Fragment fragment) {
        // The fragment must be attached, so that getActivity gives a context.
        super(fragment.getActivity(), FinancialActivity_.class);
        this.supportFragment = fragment;
    }

    @Override
    public void startForResult(int requestCode) {
        // The fragment set in the constructor is tried first, so startForResult delivers the
        // result to that fragment rather than to its activity.
        if (this.supportFragment != null)
            this.supportFragment.startActivityForResult(this.intent, requestCode);
        else if (this.appFragment != null)
            this.appFragment.startActivityForResult(this.intent, requestCode);
        else
            super.startForResult(requestCode);
    }
}
