/*
 * Reads fid and state from the launching intent and binds the details views before init runs.
 * Extras are read in registerInjector, before super.onCreate, and again whenever setIntent
 * replaces the intent. setContentView then notifies onViewChanged, which binds reportInput and
 * infoLayout and calls init to load the details. Because state is read before the layout is set,
 * onCreateOptionsMenu and the details callback see the value from the intent.
 */
package com.torvotec.dadyknows.activity.follow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.torvotec.dadyknows.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FollowUpDetailsActivity_
        extends FollowUpDetailsActivity
        implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in only for the base onCreate and restored right after.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        registerInjector(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_followup_details);
    }

    private void registerInjector(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Extras are read before super.onCreate, so fid is set before init sends the request.
        injectExtras();
    }

    private void injectExtras() {
        Bundle extras_ = getIntent().getExtras();
        // A key missing from the extras leaves its field unchanged, so the first launch keeps fid
        // null and state 0.
        if (extras_!= null) {
            if (extras_.containsKey("state")) {
                state = extras_.getInt("state");
            }
            if (extras_.containsKey("fid")) {
                fid = extras_.getString("fid");
            }
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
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

    @Override
    public void setIntent(Intent intent) {
        super.setIntent(intent);
        // A new intent updates fid and state but does not reload the details by itself.
        injectExtras();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        reportInput =((EditText) hasViews.findViewById(R.id.followup_details_report));
        infoLayout =((LinearLayout) hasViews.findViewById(R.id.followup_details_info_layout));
        // init needs reportInput and infoLayout, so it runs after they are bound.
        init();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles back here only below SDK 5, and only on the first press.
        if (SdkVersionHelper.getSdkInt() < 5) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.getRepeatCount() == 0) {
                    onBackPressed();
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public static FollowUpDetailsIntentBuilder intentBuilder(Context context) {
        return new FollowUpDetailsIntentBuilder(context);
    }

}
