package com.torvotec.dadyknows.activity.login;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.torvotec.dadyknows.R;

import org.a.a.a_2;

public final class LoginActivity_
    extends LoginActivity
    implements org.a.a.b.a, org.a.a.b.b
{

    private final org.a.a.b.c onViewChangedNotifier_ = new org.a.a.b.c();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        org.a.a.b.c previousNotifier = org.a.a.b.c.a(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.a.a.b.c.a(previousNotifier);
        setContentView(R.layout.activity_login);
    }

    private void init_(Bundle savedInstanceState) {
        org.a.a.b.c.a((org.a.a.b.b) this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.a(((org.a.a.b.a) this));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.a(((org.a.a.b.a) this));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.a(((org.a.a.b.a) this));
    }

    // 绑定界面控件和点击事件
    @Override
    public void a(org.a.a.b.a hasViews) {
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
        setupViews();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // SDK 版本低于 5 时手动处理返回键
        if (a_2.a() < 5) {
            switch(keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (event.getRepeatCount() == 0) {
                        onBackPressed();
                    }
                    break;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public static LoginIntentBuilder intentBuilder(Context context) {
        return new LoginIntentBuilder(context);
    }

}
