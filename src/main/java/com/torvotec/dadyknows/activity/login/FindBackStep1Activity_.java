/*
 * Generated subclass that wires FindBackStep1Activity to its layout. onCreate makes this
 * instance's notifier current, registers itself, runs the parent onCreate, then restores the old
 * notifier and sets the layout. Every setContentView overload fires the notifier, which calls
 * onViewChanged. That step looks up the phone, code and send button views, attaches click
 * listeners, and registers the SMS receiver.
 */
package com.torvotec.dadyknows.activity.login;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.torvotec.dadyknows.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FindBackStep1Activity_ extends FindBackStep1Activity
    implements HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier. It holds this activity as its only listener, registered during
     * onCreate.
     */
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    /**
     * Entry point for starting this screen. It returns a builder bound to the given context.
     */
    public static FindBackStep1IntentBuilder intentFor(Context context) {
        return new FindBackStep1IntentBuilder(context);
    }

    private void initInjection(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        phoneEditText = ((EditText) finder.findViewById(R.id.et_find_phone));
        sendCodeButton = ((Button) finder.findViewById(R.id.btn_find_send_code));
        codeEditText = ((EditText) finder.findViewById(R.id.et_find_code));
        View view = finder.findViewById(R.id.btn_find_next);
        if (view!= null) {
            view.setOnClickListener(new Step1NextListener(this));
        }
        if (sendCodeButton!= null) {
            sendCodeButton.setOnClickListener(new Step1SendCodeListener(this));
        }
        // The receiver is registered only after the views exist. That way, an SMS message can
        // safely write into codeEditText.
        registerSmsReceiver();
    }

    /**
     * The notifier must be current while initInjection runs, so that registerOnViewChangedListener
     * attaches this activity to injector. It is swapped back before setContentView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousInjector = OnViewChangedNotifier.replaceNotifier(injector);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousInjector);
        setContentView(R.layout.activity_find_back_step1);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below API level 5 the platform does not route the back key to onBackPressed, so it is
        // forwarded here for an unrepeated key press.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * All three overloads fire the notifier after the parent has installed the view, so
     * findViewById can already see the layout.
     */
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
}
