/*
 * This is the subclass the system launches for the records screen. onCreate installs its own
 * notifier, registers itself, and restores the previous notifier after super.onCreate. Setting the
 * records layout then calls onViewChanged, which builds the tabs.
 */
package com.torvotec.dadyknows.activity.financial;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.torvotec.dadyknows.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FinancialRecordActivity_ extends FinancialRecordActivity implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    public static FinancialRecordActivityBuilder builder(Context context) {
        return new FinancialRecordActivityBuilder(context);
    }

    private void initInjection(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Runs after the layout is set, so fragment_container is in the view tree when initPages
        // uses it.
        initPages();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap comes before initInjection because registration goes to whichever notifier is
        // current. The previous notifier is restored once super.onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.injector);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This call triggers onViewChanged and so runs initPages.
        setContentView(R.layout.activity_financial_record);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key fallback for API levels below 5
        if ((SdkVersionHelper.getSdkInt() < 5) &&
                (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        this.injector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.injector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.injector.notifyViewChanged(this);
    }
}
