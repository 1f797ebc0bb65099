package com.torvotec.dadyknows.activity.financial;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.torvotec.dadyknows.R;

import org.a.a.a_2;

public final class FinancialRecordActivity_ extends FinancialRecordActivity implements org.a.a.b.a, org.a.a.b.b {
    private final org.a.a.b.c injector = new org.a.a.b.c();

    public static FinancialRecordActivityBuilder builder(Context context) {
        return new FinancialRecordActivityBuilder(context);
    }

    private void initInjection(Bundle savedInstanceState) {
        org.a.a.b.c.a((org.a.a.b.b) this);
    }

    @Override
    public void a(org.a.a.b.a hasViews) {
        initPages();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        org.a.a.b.c previousScopedSingletons_ = org.a.a.b.c.a(this.injector);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.a.a.b.c.a(previousScopedSingletons_);
        setContentView(R.layout.activity_financial_record);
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
