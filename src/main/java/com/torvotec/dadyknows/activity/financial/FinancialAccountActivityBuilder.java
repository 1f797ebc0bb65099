package com.torvotec.dadyknows.activity.financial;

import android.app.Fragment;
import android.content.Context;

public class FinancialAccountActivityBuilder extends org.a.a.a.a<FinancialAccountActivityBuilder> {
    private Fragment appFragment;
    private android.support.v4.app.Fragment supportFragment;

    public FinancialAccountActivityBuilder(Context context) {
        super(context, FinancialAccountActivity_.class);
    }

    @Override
    public void a(int requestCode) {
        if (this.supportFragment != null)
            this.supportFragment.startActivityForResult(this.b, requestCode);
        else if (this.appFragment != null)
            this.appFragment.startActivityForResult(this.b, requestCode);
        else
            super.a(requestCode);
    }
}
