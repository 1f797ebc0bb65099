/*
 * Subclass of HomeMedicActivity that reads intent extras and wires the layout. In onCreate, extras
 * are copied into the doctor fields and this class registers with its own notifier, which is
 * installed only for that step. After super.onCreate the previous notifier is restored and
 * R.layout.home_medic is set. Setting the content view notifies onViewChanged, which calls
 * initViews, so initViews sees both the filled fields and the inflated fragment container.
 * setIntent copies the extras again.
 */
package com.torvotec.dadyknows.activity.medic;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.torvotec.dadyknows.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HomeMedicActivity_ extends HomeMedicActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Takes a support fragment, so a result launched through the builder returns to that fragment.
     */
    public static HomeMedicIntentBuilder intent(Fragment fragment) {
        return new HomeMedicIntentBuilder(fragment);
    }

    private void init_(Bundle savedInstanceState) {
        // Extras are read before super.onCreate and before setContentView, so the fields are set
        // by the time initViews builds the fragment arguments.
        injectExtras_();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        // With no extras bundle, or a missing key, the field keeps its current value.
        if (extras_!= null) {
            if (extras_.containsKey("docface")) {
                docFace = extras_.getString("docface");
            }
            if (extras_.containsKey("isHealthy")) {
                isHealthy = extras_.getBoolean("isHealthy");
            }
            if (extras_.containsKey("docname")) {
                docName = extras_.getString("docname");
            }
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // No views are looked up here; initViews only needs the layout to exist before it adds the
        // fragment.
        initViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This call is what triggers onViewChanged and so initViews.
        setContentView(R.layout.home_medic);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (SdkVersionHelper.getSdkInt() < 5 && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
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
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        injectExtras_();
    }

}
