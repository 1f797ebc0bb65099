/*
 * Launchable subclass of the hospital picker. It reads the hospitalName extra, sets the layout,
 * and binds the list, empty view, location label and search box through the AndroidAnnotations
 * notifier, then calls initViews. CompleteRegisterActivity starts it through createBuilder for
 * result.
 */
package com.torvotec.dadyknows.activity.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvotec.dadyknows.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CompleteRegisterHospitalActivity_ extends CompleteRegisterHospitalActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static CompleteRegisterHospitalIntentBuilder createBuilder(Context context) {
        return new CompleteRegisterHospitalIntentBuilder(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This activity's notifier is installed during super.onCreate, so the listener registered
        // in init_ attaches to it. The previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Fires onViewChanged, which binds the views and then calls initViews, starting location.
        setContentView(R.layout.activity_complete_register_hospital);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readExtras();
    }

    /**
     * hospitalName is changed only when the key is present.
     */
    private void readExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("hospitalName")) {
                hospitalName = extras_.getString("hospitalName");
            }
        }
    }

    @Override
    public void setIntent(Intent intent) {
        // Re-reading the extras means a new intent updates hospitalName.
        super.setIntent(intent);
        readExtras();
    }

    @Override
    public void setContentView(int layoutResID) {
        // Each setContentView overload notifies listeners, so the fields are rebound whichever is
        // used.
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

    /**
     * initViews dereferences searchInput and hospitalList, so it must follow these lookups.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        hospitalList = ((RecyclerView) hasViews.findViewById(R.id.rv_hospital));
        emptyView = ((RelativeLayout) hasViews.findViewById(R.id.rela_empty));
        locationText = ((TextView) hasViews.findViewById(R.id.tv_location));
        searchInput = ((EditText) hasViews.findViewById(R.id.et_hospital_search));
        initViews();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key handling for platforms before API level 5
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

}
