/*
 * This is the subclass the system launches for the financial summary. onCreate installs its own
 * notifier, registers itself, restores the previous notifier, and then sets the summary layout.
 * That layout change calls onViewChanged, which binds the eight value views that
 * FinancialManageCallback fills and attaches the account and record row listeners. The binding
 * happens in onCreate, before onResume starts loadSummary, so the callback finds the views set.
 */
package com.torvotec.dadyknows.activity.financial;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvotec.dadyknows.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FinancialActivity_ extends FinancialActivity implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    /**
     * Takes a support fragment, so this screen is started from inside a fragment, which also
     * receives any result.
     */
    public static FinancialActivityBuilder builder(Fragment fragment) {
        return new FinancialActivityBuilder(fragment);
    }

    private void initInjection(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each view is null if the layout lacks its id.
        this.familyView = ((TextView) hasViews.findViewById(R.id.text_family));
        this.rewardView = ((TextView) hasViews.findViewById(R.id.text_reward));
        this.healthyView = ((TextView) hasViews.findViewById(R.id.text_healthy));
        this.cashView = ((TextView) hasViews.findViewById(R.id.text_cash));
        this.totalView = ((TextView) hasViews.findViewById(R.id.text_total));
        this.inviteView = ((TextView) hasViews.findViewById(R.id.text_invite));
        this.accountNumView = ((TextView) hasViews.findViewById(R.id.text_account_num));
        this.balanceView = ((TextView) hasViews.findViewById(R.id.text_balance));
        // The rows are optional: a listener is set only when the view exists.
        View view_ = hasViews.findViewById(R.id.layout_account);
        if (view_ != null)
            view_.setOnClickListener(new AccountClickListener(this));
        View view_2 = hasViews.findViewById(R.id.layout_record);
        if (view_2 != null)
            view_2.setOnClickListener(new RecordClickListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap must come before registration, because registration targets whichever notifier
        // is current.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.injector);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_financial_manage);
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
        // Binds the views for the new layout.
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
