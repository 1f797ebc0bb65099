/*
 * Wires ModifyPasswordActivity to its layout. onCreate installs a view-change notifier, registers
 * this activity with it and then sets the content view, and each setContentView override fires
 * onViewChanged. That callback looks up the two password fields and attaches
 * PasswordSubmitClickListener to the submit button, so the views are bound only after
 * setContentView has run. intent(Context) returns a builder for starting this screen.
 */
package com.torvotec.dadyknows.activity.usercenter;

import android.content.Context;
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

public final class ModifyPasswordActivity_
    extends ModifyPasswordActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static ModifyPasswordActivityBuilder intent(Context context) {
        return new ModifyPasswordActivityBuilder(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in around init_ and super.onCreate so that the registration in
        // init_ lands on this activity's notifier; the previous notifier is put back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Runs after the previous notifier is restored; the overridden setContentView then calls
        // onViewChanged, which binds the fields and the button.
        setContentView(R.layout.activity_modify_password);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Platforms below SDK 5 do not dispatch onBackPressed, so a first back press is routed
        // there by hand; repeated key events are left alone.
        if ((SdkVersionHelper.getSdkInt()< 5)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        oldPasswordEditText = ((EditText) hasViews.findViewById(R.id.et_old_password));
        newPasswordEditText = ((EditText) hasViews.findViewById(R.id.et_new_password));
        View view = hasViews.findViewById(R.id.btn_modify_password);
        // The button may be missing from the layout, so the listener is attached only when it is
        // found; the two fields are assigned even when their lookups return null.
        if (view!= null) {
            view.setOnClickListener(new PasswordSubmitClickListener(this));
        }
    }

}
