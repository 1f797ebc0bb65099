package com.torvotec.dadyknows.activity.health;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass that binds views and reads the rid extra for RecordDetails.
 */
public final class RecordDetails_ extends RecordDetails implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    public static RecordDetailsBuilder intentBuilder(Context context) {
        return new RecordDetailsBuilder(context);
    }

    private void initInjection(Bundle bundle) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        this.loadExtras();
    }

    /**
     * Only rid is read. It stays unchanged if the bundle or key is missing.
     */
    private void loadExtras() {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null && bundle.containsKey("rid")) {
            this.rid = bundle.getString("rid");
        }

    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.curetimeText = (TextView) hasViews.findViewById(2131493126);
        this.doctorAdviceText = (TextView) hasViews.findViewById(2131493129);
        this.medicationText = (TextView) hasViews.findViewById(2131493135);
        this.secondInspectionImage = (SimpleDraweeView) hasViews.findViewById(2131493132);
        this.thirdInspectionImage = (SimpleDraweeView) hasViews.findViewById(2131493133);
        this.diseaseText = (TextView) hasViews.findViewById(2131493125);
        this.firstInspectionImage = (SimpleDraweeView) hasViews.findViewById(2131493131);
        this.sickDescribeText = (TextView) hasViews.findViewById(2131493124);
        this.hospitalNameText = (TextView) hasViews.findViewById(2131493127);
        this.doctorNameText = (TextView) hasViews.findViewById(2131493128);
        this.moreImagesText = (TextView) hasViews.findViewById(2131493134);
        this.loadDetail();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // This activity's notifier is current only during super.onCreate, so the registration in
        // initInjection targets it. Afterwards the previous notifier is restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.injector);
        this.initInjection(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Triggers onViewChanged, which binds the views and requests the record after rid is
        // known.
        this.setContentView(2130968636);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below API level 5 the platform does not call onBackPressed, so the first non-repeated
        // press of this key code is forwarded. The event still reaches super.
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
        // Picks up rid from a new intent. The shown record is not reloaded.
        super.setIntent(intent);
        this.loadExtras();
    }
}
