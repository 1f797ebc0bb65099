package com.torvotec.dadyknows.activity.financial;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvotec.dadyknows.R;

import org.a.a.a_2;

public final class FinancialActivity_ extends FinancialActivity implements org.a.a.b.a, org.a.a.b.b {
    private final org.a.a.b.c injector = new org.a.a.b.c();

    public static FinancialActivityBuilder builder(Fragment fragment) {
        return new FinancialActivityBuilder(fragment);
    }

    private void initInjection(Bundle savedInstanceState) {
        org.a.a.b.c.a((org.a.a.b.b) this);
    }

    @Override
    public void a(org.a.a.b.a hasViews) {
        this.familyView = ((TextView) hasViews.findViewById(R.id.text_family));
        this.rewardView = ((TextView) hasViews.findViewById(R.id.text_reward));
        this.healthyView = ((TextView) hasViews.findViewById(R.id.text_healthy));
        this.cashView = ((TextView) hasViews.findViewById(R.id.text_cash));
        this.totalView = ((TextView) hasViews.findViewById(R.id.text_total));
        this.inviteView = ((TextView) hasViews.findViewById(R.id.text_invite));
        this.accountNumView = ((TextView) hasViews.findViewById(R.id.text_account_num));
        this.balanceView = ((TextView) hasViews.findViewById(R.id.text_balance));
        View view_ = hasViews.findViewById(R.id.layout_account);
        if (view_ != null)
            view_.setOnClickListener(new AccountClickListener(this));
        View view_2 = hasViews.findViewById(R.id.layout_record);
        if (view_2 != null)
            view_2.setOnClickListener(new RecordClickListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        org.a.a.b.c previousScopedSingletons_ = org.a.a.b.c.a(this.injector);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.a.a.b.c.a(previousScopedSingletons_);
        setContentView(R.layout.activity_financial_manage);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key fallback for API levels below 5
        if ((a_2.a() < 5) &&
                (keyCode == 4) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        this.injector.a((org.a.a.b.a) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.injector.a((org.a.a.b.a) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.injector.a((org.a.a.b.a) this);
    }
}
