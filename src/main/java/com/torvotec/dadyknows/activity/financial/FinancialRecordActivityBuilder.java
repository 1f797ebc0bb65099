/*
 * Builds the intent that opens the records screen from a context.
 */
package com.torvotec.dadyknows.activity.financial;

import android.app.Fragment;
import android.content.Context;

public class FinancialRecordActivityBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<FinancialRecordActivityBuilder> {
    private Fragment appFragment;
    private android.support.v4.app.Fragment supportFragment;

    public FinancialRecordActivityBuilder(Context context) {
        super(context, FinancialRecordActivity_.class);
    }

    @Override
    public void startForResult(int requestCode) {
        // A support fragment wins over a platform fragment, which wins over the context. Whichever
        // one starts the activity receives the result for requestCode.
        if (this.supportFragment != null)
            this.supportFragment.startActivityForResult(this.intent, requestCode);
        else if (this.appFragment != null)
            this.appFragment.startActivityForResult(this.intent, requestCode);
        else
            super.startForResult(requestCode);
    }
}
