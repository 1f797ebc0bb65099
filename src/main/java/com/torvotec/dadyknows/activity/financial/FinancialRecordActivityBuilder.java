package com.torvotec.dadyknows.activity.financial;

import android.app.Fragment;
import android.content.Context;

public class FinancialRecordActivityBuilder extends org.a.a.a.a<FinancialRecordActivityBuilder> {
    private Fragment appFragment;
    private android.support.v4.app.Fragment supportFragment;

    public FinancialRecordActivityBuilder(Context context) {
        super(context, FinancialRecordActivity_.class);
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
