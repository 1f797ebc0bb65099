/*
 * Generated subclass that wires the login screen. In onCreate it makes its own view-change
 * notifier current so it can register itself as a listener, then sets the login layout. Setting
 * the layout fires onViewChanged, which looks up the fields, attaches the click listeners and
 * calls setupViews. Every setContentView overload notifies again, so views are rebound whenever
 * the content changes.
 */
package com.torvotec.dadyknows.activity.login;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.torvotec.dadyknows.R;

import org.androidannotations.api.SdkVersionHelper;

public final class LoginActivity_
    extends LoginActivity
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    private final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this activity's notifier so the registration in init_ lands on it. The previous
        // notifier is restored after super.onCreate.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout only after registration is what triggers onViewChanged and binds the
        // fields.
        setContentView(R.layout.activity_login);
    }

    private void init_(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(((org.androidannotations.api.view.HasViews) this));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(((org.androidannotations.api.view.HasViews) this));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(((org.androidannotations.api.view.HasViews) this));
    }

    // 绑定界面控件和点击事件
    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        // A missing id leaves its field null. Click listeners are attached only to buttons that
        // were found.
        passwordField = ((EditText) hasViews.findViewById(R.id.field_password));
        hintView = ((TextView) hasViews.findViewById(R.id.text_hint));
        phoneField = ((EditText) hasViews.findViewById(R.id.field_phone));
        {
            View view = hasViews.findViewById(R.id.button_login);
            if (view!= null) {
                view.setOnClickListener(new LoginSubmitListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.button_join);
            if (view!= null) {
                view.setOnClickListener(new LoginJoinListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.button_find_back);
            if (view!= null) {
                view.setOnClickListener(new LoginFindBackListener(this));
            }
        }
        // Runs last, so setupViews sees the bound fields and listeners.
        setupViews();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // SDK 版本低于 5 时手动处理返回键
        if (SdkVersionHelper.getSdkInt() < 5) {
            switch(keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    // Only the first key-down (repeat count 0) triggers back, so a held key does
                    // not repeat it. The event still reaches super afterwards.
                    if (event.getRepeatCount() == 0) {
                        onBackPressed();
                    }
                    break;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Static factory returning a new builder that targets this generated class.
     */
    public static LoginIntentBuilder intentBuilder(Context context) {
        return new LoginIntentBuilder(context);
    }

}
