/*
 * Subclass of HealthyMainActivity that reads the docface, isHealthy and docname extras, binds the
 * service time label and chat container, wires the service time row to the setup screen, and then
 * sets up chat. onCreate puts its own view-change notifier in place around super.onCreate so this
 * instance registers as the listener, restores the previous one, and then sets the layout, whose
 * setContentView override fires onViewChanged.
 */
package com.torvotec.dadyknows.activity.health;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.torvotec.dadyknows.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HealthyMainActivity_ extends HealthyMainActivity implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    /**
     * Unlike the other screens here, this builder is made from a support fragment rather than a
     * Context.
     */
    public static HealthyMainActivityBuilder intentBuilder(Fragment fragment) {
        return new HealthyMainActivityBuilder(fragment);
    }

    private void initInjection(Bundle bundle) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        this.loadExtras();
    }

    private void loadExtras() {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("docface")) {
                this.docFace = bundle.getString("docface");
            }

            if (bundle.containsKey("isHealthy")) {
                // isHealthy stays false when the extra is absent.
                this.isHealthy = bundle.getBoolean("isHealthy");
            }

            if (bundle.containsKey("docname")) {
                this.docName = bundle.getString("docname");
            }
        }

    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.timeText = (TextView) hasViews.findViewById(R.id.text_service_time);
        this.chatContainer = (FrameLayout) hasViews.findViewById(R.id.chat_container);
        View view = hasViews.findViewById(R.id.layout_service_time);
        if (view != null) {
            view.setOnClickListener(new ServerSetupClickListener(this));
        }

        // initChat runs only after the views are bound, because it adds the chat fragment into the
        // chat_container view.
        this.initChat();
    }

    @Override
    public void onCreate(Bundle bundle) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.injector);
        this.initInjection(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        this.setContentView(R.layout.activity_healthy);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On SDK levels below 5 a first back press, not a repeat, goes to onBackPressed before the
        // default key handling also gets it.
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
        // Re-reads the extras from a new intent; the chat user and fragment arguments already set
        // from the old values stay as they were.
        this.loadExtras();
    }
}
