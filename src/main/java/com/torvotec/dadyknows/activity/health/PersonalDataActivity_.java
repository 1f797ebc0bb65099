/*
 * Subclass of PersonalDataActivity that reads uid and bid from the intent, binds the profile's
 * text views, history rows, content container and empty layout once the layout is set, and then
 * loads the profile. onCreate makes its own view-change notifier current during super.onCreate so
 * this instance registers as its listener, then restores the previous notifier and sets the
 * layout, and the overridden setContentView fires onViewChanged.
 */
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

import com.torvotec.dadyknows.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PersonalDataActivity_ extends PersonalDataActivity implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    /**
     * HealthyDataActivity.openPersonalData uses this builder with uid and bid.
     */
    public static PersonalDataActivityBuilder intentBuilder(Context context) {
        return new PersonalDataActivityBuilder(context);
    }

    private void initInjection(Bundle bundle) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        this.loadExtras();
    }

    /**
     * Each key is copied only when present, so a missing uid or bid keeps its earlier value, which
     * is null on first creation.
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
        this.nameText = (TextView) hasViews.findViewById(R.id.text_personal_name);
        this.familyHistoryRow = (RelativeLayout) hasViews.findViewById(R.id.layout_family_history);
        this.mobileText = (TextView) hasViews.findViewById(R.id.text_personal_mobile);
        this.idNumberText = (TextView) hasViews.findViewById(R.id.text_personal_idnumber);
        this.surgicalHistoryRow = (RelativeLayout) hasViews.findViewById(R.id.layout_surgical_history);
        this.personalHistoryRow = (RelativeLayout) hasViews.findViewById(R.id.layout_personal_history);
        this.drugAllergyText = (TextView) hasViews.findViewById(R.id.text_drug_allergy);
        this.foodAllergyText = (TextView) hasViews.findViewById(R.id.text_food_allergy);
        this.drugAllergyRow = (RelativeLayout) hasViews.findViewById(R.id.layout_drug_allergy);
        this.foodAllergyRow = (RelativeLayout) hasViews.findViewById(R.id.layout_food_allergy);
        this.surgicalHistoryText = (TextView) hasViews.findViewById(R.id.text_surgical_history);
        this.familyHistoryText = (TextView) hasViews.findViewById(R.id.text_family_history);
        this.emptyLayout = (RelativeLayout) hasViews.findViewById(R.id.layout_personal_empty);
        this.container = (LinearLayout) hasViews.findViewById(R.id.layout_personal_content);
        this.personalHistoryText = (TextView) hasViews.findViewById(R.id.text_personal_history);
        // The request is sent each time a layout is set, since every setContentView call leads
        // back here.
        this.loadInfo();
    }

    @Override
    public void onCreate(Bundle bundle) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.injector);
        this.initInjection(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after the notifier is restored and still reaches onViewChanged,
        // because setContentView notifies through this instance's own injector.
        this.setContentView(R.layout.activity_personal_data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK 5 a first back press calls onBackPressed and is then passed to the default key
        // handling as well.
        if(SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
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
        super.setIntent(intent);
        // A new intent refreshes uid and bid but does not send a new profile request.
        this.loadExtras();
    }
}
