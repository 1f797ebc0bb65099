/*
 * Wraps BaseTalkActivity with intent-extra injection and view-change notification. onCreate swaps
 * in this activity's own notifier, injects the extras, registers itself as a listener, runs the
 * parent onCreate and then restores the previous notifier. After that it sets the layout. Each
 * setContentView variant notifies this activity, whose onViewChanged starts loading the templates,
 * so the extras are already in place when the request and fragment arguments are built.
 */
package com.torvotec.dadyknows.activity.talk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.torvotec.dadyknows.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Adds intent-extra injection and view-change wiring around BaseTalkActivity. Templates load from
 * onViewChanged(hasViews).
 */
public final class BaseTalkActivity_
    extends BaseTalkActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Each instance has its own notifier, and setContentView notifies it directly even after
     * onCreate has restored the global one.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static TalkIntentBuilder newBuilder(Context context) {
        return new TalkIntentBuilder(context);
    }

    private void initAndRegister(Bundle savedInstanceState) {
        injectExtras();
        // The static register call adds this listener to whichever notifier is current, so it must
        // run while onViewChangedNotifier_ is swapped in.
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
    }

    /**
     * Reads the doctor name, avatar and id extras from the current intent.
     */
    private void injectExtras() {
        Bundle extras_ = getIntent().getExtras();
        // Without extras, or when a key is absent, the field keeps its earlier value, which after
        // setIntent may come from the old intent.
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
    public void onViewChanged(HasViews hasViews) {
        initTemplates();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is saved here so it can be put back once this activity's
        // registrations are done.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        initAndRegister(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This runs after the notifier is restored, but it still reaches onViewChanged and so
        // starts initTemplates once the layout exists.
        setContentView(R.layout.activity_base_talk);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only below SDK level 5 is the first back press sent to onBackPressed; in every case the
        // key also goes to super.onKeyDown.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Every setContentView variant passes this to onViewChangedNotifier_ only after the content
     * is set.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Because each call notifies, calling setContentView more than once runs initTemplates and
        // the template request again.
        onViewChangedNotifier_.notifyViewChanged(((HasViews) this));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(((HasViews) this));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(((HasViews) this));
    }

    /**
     * Re-reads the intent extras whenever a new intent is set.
     */
    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // No view change is notified here, so templates and the chat fragment are not rebuilt with
        // the new values.
        injectExtras();
    }

}
