package com.torvotec.dadyknows.activity.financial;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.torvotec.dadyknows.R;

import org.a.a.a_2;

public final class FinancialAccountActivity_ extends FinancialAccountActivity implements org.a.a.b.a, org.a.a.b.b {
    private final org.a.a.b.c injector = new org.a.a.b.c();

    public static FinancialAccountActivityBuilder builder(Context context) {
        return new FinancialAccountActivityBuilder(context);
    }

    private void initInjection(Bundle savedInstanceState) {
        org.a.a.b.c.a((org.a.a.b.b) this);
        loadExtras();
    }

    private void loadExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null) {
            if (extras_.containsKey("name")) {
                this.accountName = extras_.getString("name");
            }
            if (extras_.containsKey("bank")) {
                this.bankName = extras_.getString("bank");
            }
            if (extras_.containsKey("bankCode")) {
                this.bankCode = extras_.getString("bankCode");
            }
        }
    }

    @Override
    public void a(org.a.a.b.a hasViews) {
        this.bankView = ((TextView) hasViews.findViewById(R.id.text_bank));
        this.accountNumInput = ((EditText) hasViews.findViewById(R.id.input_account_num));
        this.nameInput = ((EditText) hasViews.findViewById(R.id.input_name));
        View view_ = hasViews.findViewById(R.id.img_select_bank);
        if (view_ != null)
            view_.setOnClickListener(new SelectBankClickListener(this));
        initViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        org.a.a.b.c previousScopedSingletons_ = org.a.a.b.c.a(this.injector);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.a.a.b.c.a(previousScopedSingletons_);
        setContentView(R.layout.activity_financial_account);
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

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        loadExtras();
    }
}
