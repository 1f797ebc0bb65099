/*
 * Generated subclass that wires JoinInActivity to its layout. onCreate registers the activity with
 * its own notifier, runs the parent onCreate, restores the previous notifier and sets the layout.
 * Setting the layout triggers onViewChanged. That step looks up all seven views, attaches the
 * submit, send-code and checkbox listeners, and builds the agreement text, which also registers
 * the SMS receiver.
 */
package com.torvotec.dadyknows.activity.login;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.torvotec.dadyknows.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class JoinInActivity_ extends JoinInActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    public static JoinInIntentBuilder intentFor(Context context) {
        return new JoinInIntentBuilder(context);
    }

    private void initInjection(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        codeEditText = ((EditText) finder.findViewById(R.id.et_join_code));
        agreeCheckBox = ((CheckBox) finder.findViewById(R.id.cb_join_agree));
        agreementText = ((TextView) finder.findViewById(R.id.tv_join_agreement));
        sendCodeButton = ((Button) finder.findViewById(R.id.btn_join_send_code));
        passwordEditText = ((EditText) finder.findViewById(R.id.et_join_password));
        submitButton = ((Button) finder.findViewById(R.id.btn_join_submit));
        phoneEditText = ((EditText) finder.findViewById(R.id.et_join_phone));
        if (submitButton!= null) {
            submitButton.setOnClickListener(new JoinInSubmitListener(this));
        }
        if (sendCodeButton!= null) {
            sendCodeButton.setOnClickListener(new JoinInSendCodeListener(this));
        }
        if (agreeCheckBox!= null) {
            agreeCheckBox.setOnClickListener(new JoinInAgreeListener(this));
        }
        // Must run after the view lookups above. It also registers the SMS receiver, so this
        // binding step is what enables automatic code filling.
        buildAgreementText();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousInjector = OnViewChangedNotifier.replaceNotifier(injector);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousInjector);
        setContentView(R.layout.activity_join_in);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below API level 5 the platform does not call onBackPressed itself, so the first back-key
        // press forwards to it.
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
}
