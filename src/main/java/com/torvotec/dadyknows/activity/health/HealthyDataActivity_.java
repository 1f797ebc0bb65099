/*
 * Subclass of HealthyDataActivity that the intent builder starts: it reads the bid and uid extras,
 * binds the header views and the user info click once the layout is set, and then starts the list.
 * onCreate puts its own view-change notifier in place around super.onCreate so this instance
 * registers as the listener, then restores the previous notifier before setting the layout.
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

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HealthyDataActivity_ extends HealthyDataActivity implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    public static HealthyDataIntentBuilder intentBuilder(Context context) {
        return new HealthyDataIntentBuilder(context);
    }

    private void initInjection(Bundle bundle) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        this.loadExtras();
    }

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
        this.phoneText = (TextView) hasViews.findViewById(R.id.text_user_phone);
        this.nameText = (TextView) hasViews.findViewById(R.id.text_user_name);
        View view = hasViews.findViewById(R.id.layout_user_info);
        if (view != null) {
            view.setOnClickListener(new OpenPersonalClickListener(this));
        }

        // initList runs here, after the views are bound, because the first page's callback writes
        // to nameText and phoneText.
        this.initList();
    }

    @Override
    public void onCreate(Bundle bundle) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.injector);
        this.initInjection(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout calls notifyViewChanged through the overridden setContentView, and
        // that reaches onViewChanged.
        this.setContentView(R.layout.activity_healthy_data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On SDK levels below 5 a first back press, not a repeat, is routed to onBackPressed, and
        // the key is still passed on to the default handling.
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
        // A new intent re-reads bid and uid; a key missing from it leaves the old value in place.
        this.loadExtras();
    }
}
