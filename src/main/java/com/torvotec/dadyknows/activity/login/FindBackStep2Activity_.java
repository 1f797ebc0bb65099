/*
 * Generated subclass that wires FindBackStep2Activity to its intent and layout. During onCreate it
 * registers with its own notifier and copies the "mobile" extra into mobileNumber. Then it sets
 * the layout, which fires onViewChanged to bind the two password fields and the submit button.
 * setIntent re-reads the extras, so a replacement intent updates the stored number.
 */
package com.torvotec.dadyknows.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.torvotec.dadyknows.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FindBackStep2Activity_ extends FindBackStep2Activity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    public static FindBackStep2IntentBuilder intentFor(Context context) {
        return new FindBackStep2IntentBuilder(context);
    }

    /**
     * Extras are injected before the parent onCreate runs, so mobileNumber is set before any view
     * or click code can use it.
     */
    private void initInjection(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras();
    }

    /**
     * A missing bundle or a missing key leaves mobileNumber unchanged rather than clearing it.
     */
    private void injectExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null) {
            if (extras_.containsKey("mobile")) {
                mobileNumber = extras_.getString("mobile");
            }
        }
    }

    @Override
    public void onViewChanged(HasViews finder) {
        confirmPasswordEditText = ((EditText) finder.findViewById(R.id.et_confirm_password));
        passwordEditText = ((EditText) finder.findViewById(R.id.et_new_password));
        View view = finder.findViewById(R.id.btn_find_submit);
        if (view!= null) {
            view.setOnClickListener(new Step2SubmitListener(this));
        }
        setupViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousInjector = OnViewChangedNotifier.replaceNotifier(injector);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousInjector);
        setContentView(R.layout.activity_find_back_step2);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On platforms below API level 5, a first back-key press calls onBackPressed, since those
        // platforms lack that dispatch.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        injector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injector.notifyViewChanged(this);
    }

    /**
     * Keeps mobileNumber in step with the newest intent. Without this, a replacement intent would
     * leave the old number in place.
     */
    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        injectExtras();
    }
}
