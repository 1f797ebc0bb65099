package com.torvotec.dadyknows.activity.talk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.torvotec.dadyknows.R;

import org.a.a.a_2;

/**
 * Adds intent-extra injection and view-change wiring around BaseTalkActivity. Templates load from
 * a(hasViews).
 */
public final class BaseTalkActivity_
    extends BaseTalkActivity
    implements org.a.a.b.a, org.a.a.b.b
{

    private final org.a.a.b.c onViewChangedNotifier_ = new org.a.a.b.c();

    public static TalkIntentBuilder newBuilder(Context context) {
        return new TalkIntentBuilder(context);
    }

    private void initAndRegister(Bundle savedInstanceState) {
        injectExtras();
        org.a.a.b.c.a((org.a.a.b.b) this);
    }

    /**
     * Reads the doctor name, avatar and id extras from the current intent.
     */
    private void injectExtras() {
        // Each field changes only when its key is present. Missing keys keep the earlier value,
        // which also applies when setIntent re-injects.
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null) {
            if (extras_.containsKey("doctorname")) {
                this.docName = extras_.getString("doctorname");
            }
            if (extras_.containsKey("docface")) {
                this.docFace = extras_.getString("docface");
            }
            if (extras_.containsKey("id")) {
                this.userId = extras_.getString("id");
            }
        }
    }

    @Override
    public void a(org.a.a.b.a hasViews) {
        // initTemplates runs only from this callback, so template loading depends on it being
        // invoked.
        initTemplates();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is restored after super.onCreate and before setContentView.
        org.a.a.b.c previousNotifier = org.a.a.b.c.a(onViewChangedNotifier_);
        // Extras are injected before super.onCreate, so userId, docFace and docName are set by the
        // time the base class runs.
        initAndRegister(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.a.a.b.c.a(previousNotifier);
        setContentView(R.layout.activity_base_talk);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled only on the first key-down, not on repeats. super.onKeyDown's result is
        // returned either way.
        if (a_2.a() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Every setContentView variant passes this to onViewChangedNotifier_.a only after the content
     * is set.
     */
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

    /**
     * Re-reads the intent extras whenever a new intent is set.
     */
    @Override
    public void setIntent(Intent newIntent) {
        // super.setIntent runs first, so getIntent() in injectExtras reads newIntent.
        super.setIntent(newIntent);
        injectExtras();
    }

}
