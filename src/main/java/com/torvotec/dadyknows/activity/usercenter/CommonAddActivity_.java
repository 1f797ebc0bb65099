/*
 * Binds CommonAddActivity. onCreate reads the tid and content extras, runs the base setup under a
 * private notifier, then sets the layout so onViewChanged binds the edit text, wires the submit
 * button and runs initViews. Because extras are read before the layout is set, initViews can
 * prefill content.
 */
package com.torvotec.dadyknows.activity.usercenter;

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

public final class CommonAddActivity_
    extends CommonAddActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static CommonAddActivityBuilder intent(Context context) {
        return new CommonAddActivityBuilder(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // init_ runs while onViewChangedNotifier_ is the current static notifier, so this activity
        // registers with its own instance; the old notifier is restored right after
        // super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_common_add);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras_();
    }

    private void injectExtras_() {
        // Absent keys leave tid and content as they were, so tid stays null when the launching
        // intent does not pass it.
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("tid")) {
                tid = extras_.getString("tid");
            }
            if (extras_.containsKey("context")) {
                // content is read from the key "context", so callers must put the text under that
                // key.
                content = extras_.getString("context");
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // A new intent refreshes tid and content, but the edit text is not refilled until
        // initViews runs again.
        super.setIntent(newIntent);
        injectExtras_();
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
        if ((SdkVersionHelper.getSdkInt()< 5)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        commonEditText = ((EditText) hasViews.findViewById(R.id.et_common));
        View view = hasViews.findViewById(R.id.btn_common_submit);
        // Skipping the listener when the button is absent keeps binding from throwing on a layout
        // without it.
        if (view!= null) {
            view.setOnClickListener(new CommonAddSubmitClickListener(this));
        }
        initViews();
    }

}
