/*
 * This is the subclass the system launches for the account editor. It reads intent extras into the
 * prefill fields, binds the layout's views and the bank click listener, and then calls initViews.
 * In onCreate it swaps in its own notifier, registers itself, loads the extras, and restores the
 * previous notifier after super.onCreate. Every setContentView then notifies it, so the views are
 * bound right after any layout is set.
 */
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

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FinancialAccountActivity_ extends FinancialAccountActivity implements HasViews, OnViewChangedListener {
    /**
     * Notifier that calls onViewChanged on this activity after each setContentView.
     */
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    public static FinancialAccountActivityBuilder builder(Context context) {
        return new FinancialAccountActivityBuilder(context);
    }

    private void initInjection(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Extras are read before the layout is set, so fillFields in initViews sees them.
        loadExtras();
    }

    private void loadExtras() {
        Bundle extras_ = getIntent().getExtras();
        // A missing bundle or key leaves the matching field null.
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
    public void onViewChanged(HasViews hasViews) {
        this.bankView = ((TextView) hasViews.findViewById(R.id.text_bank));
        this.accountNumInput = ((EditText) hasViews.findViewById(R.id.input_account_num));
        this.nameInput = ((EditText) hasViews.findViewById(R.id.input_name));
        // The bank picker opens from this image. If the layout lacks it, no listener is set.
        View view_ = hasViews.findViewById(R.id.img_select_bank);
        if (view_ != null)
            view_.setOnClickListener(new SelectBankClickListener(this));
        // Runs last because initViews uses the views bound above.
        initViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration goes to whichever notifier is current, so this activity's notifier must be
        // installed first, and the previous one is put back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.injector);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Triggers onViewChanged through the overridden setContentView.
        setContentView(R.layout.activity_financial_account);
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

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // A new intent refreshes the prefill fields but does not rewrite the views already shown.
        loadExtras();
    }
}
