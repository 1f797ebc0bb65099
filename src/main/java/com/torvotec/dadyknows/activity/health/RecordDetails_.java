/*
 * Subclass of RecordDetails that reads the rid extra, binds the record's text views and three
 * inspection images once the layout is set, and then requests the record. onCreate makes its own
 * view-change notifier current during super.onCreate so this instance registers as the listener,
 * restores the previous notifier, and then sets the layout; the overridden setContentView calls
 * notifyViewChanged, which leads to onViewChanged.
 */
package com.torvotec.dadyknows.activity.health;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvotec.dadyknows.R;
import com.facebook.drawee.view.SimpleDraweeView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RecordDetails_ extends RecordDetails implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    /**
     * DetailClickListener opens this screen with the record id as rid.
     */
    public static RecordDetailsBuilder intentBuilder(Context context) {
        return new RecordDetailsBuilder(context);
    }

    private void initInjection(Bundle bundle) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        this.loadExtras();
    }

    private void loadExtras() {
        Bundle bundle = this.getIntent().getExtras();
        // rid keeps its earlier value, null at first, when the intent has no extras or no rid key,
        // and loadDetail then sends that value.
        if (bundle != null && bundle.containsKey("rid")) {
            this.rid = bundle.getString("rid");
        }

    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.curetimeText = (TextView) hasViews.findViewById(R.id.text_record_curetime);
        this.doctorAdviceText = (TextView) hasViews.findViewById(R.id.text_record_advice);
        this.medicationText = (TextView) hasViews.findViewById(R.id.text_record_medication);
        this.secondInspectionImage = (SimpleDraweeView) hasViews.findViewById(R.id.img_inspection_2);
        this.thirdInspectionImage = (SimpleDraweeView) hasViews.findViewById(R.id.img_inspection_3);
        this.diseaseText = (TextView) hasViews.findViewById(R.id.text_record_disease);
        this.firstInspectionImage = (SimpleDraweeView) hasViews.findViewById(R.id.img_inspection_1);
        this.sickDescribeText = (TextView) hasViews.findViewById(R.id.text_record_describe);
        this.hospitalNameText = (TextView) hasViews.findViewById(R.id.text_record_hospital);
        this.doctorNameText = (TextView) hasViews.findViewById(R.id.text_record_doctor);
        this.moreImagesText = (TextView) hasViews.findViewById(R.id.text_more_images);
        // loadDetail comes last, so the request goes out only once all eleven views are bound.
        this.loadDetail();
    }

    @Override
    public void onCreate(Bundle bundle) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.injector);
        // Extras are read before super.onCreate, so rid is in place before any base class setup
        // and before the layout triggers loadDetail.
        this.initInjection(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        this.setContentView(R.layout.activity_record_details);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK 5 a first back press is sent to onBackPressed and then still handed to the
        // default handling.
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
        // A new intent updates rid without reloading the record.
        this.loadExtras();
    }
}
