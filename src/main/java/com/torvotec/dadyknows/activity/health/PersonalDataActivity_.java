package com.torvotec.dadyknows.activity.health;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass that binds views and reads the uid and bid extras for PersonalDataActivity.
 */
public final class PersonalDataActivity_ extends PersonalDataActivity implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    public static PersonalDataActivityBuilder intentBuilder(Context context) {
        return new PersonalDataActivityBuilder(context);
    }

    private void initInjection(Bundle bundle) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        this.loadExtras();
    }

    /**
     * A missing bundle or key leaves uid or bid unchanged. loadInfo then sends no bid, or whatever
     * uid holds.
     */
    private void loadExtras() {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("bid")) {
                this.bid = bundle.getString("bid");
            }

            if (bundle.containsKey("uid")) {
                this.uid = bundle.getString("uid");
            }
        }

    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.nameText = (TextView) hasViews.findViewById(2131493111);
        this.nameRow = (RelativeLayout) hasViews.findViewById(2131493114);
        this.ageText = (TextView) hasViews.findViewById(2131493113);
        this.genderText = (TextView) hasViews.findViewById(2131493112);
        this.ageRow = (RelativeLayout) hasViews.findViewById(2131493118);
        this.genderRow = (RelativeLayout) hasViews.findViewById(2131493116);
        this.weightText = (TextView) hasViews.findViewById(2131493121);
        this.bloodText = (TextView) hasViews.findViewById(2131493123);
        this.heightRow = (RelativeLayout) hasViews.findViewById(2131493120);
        this.weightRow = (RelativeLayout) hasViews.findViewById(2131493122);
        this.heightText = (TextView) hasViews.findViewById(2131493119);
        this.phoneText = (TextView) hasViews.findViewById(2131493115);
        this.headerLayout = (RelativeLayout) hasViews.findViewById(2131493415);
        this.container = (LinearLayout) hasViews.findViewById(2131493110);
        this.addressText = (TextView) hasViews.findViewById(2131493117);
        this.loadInfo();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Keeps this activity's notifier current only during super.onCreate, so initInjection
        // registers on it, then restores the previous one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.injector);
        this.initInjection(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Triggers onViewChanged, which binds the views and starts loadInfo after the extras are
        // read.
        this.setContentView(2130968635);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below API level 5 the platform has no onBackPressed dispatch, so the first non-repeated
        // press of this key code is routed to it. The event also goes on to super.
        if(SdkVersionHelper.getSdkInt() < 5 && keyCode == 4 && event.getRepeatCount() == 0) {
            this.onBackPressed();
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        this.injector.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.injector.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.injector.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setIntent(Intent intent) {
        // Refreshes uid and bid from the new intent without requesting the profile again.
        super.setIntent(intent);
        this.loadExtras();
    }
}
