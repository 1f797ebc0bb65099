/*
 * Subclass of MainActivity that wires the layout into its fields. In onCreate it installs its own
 * notifier, so the listener registered in init_ lands on it, and afterwards restores the previous
 * notifier. Every setContentView overload then notifies this class. onViewChanged looks up the tab
 * views by id and only then calls initViews. As a result, initViews runs only after R.layout.main
 * is set and tab_group and the tab buttons are assigned.
 */
package com.torvotec.dadyknows.activity.main;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.torvotec.dadyknows.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MainActivity_ extends com.torvotec.dadyknows.activity.main.MainActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier; setContentView calls notify it, and it calls back onViewChanged with
     * this activity as the view source.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Entry point for starting this activity; the builder targets MainActivity_ itself.
     */
    public static MainActivityIntentBuilder intent(Context context) {
        return new MainActivityIntentBuilder(context);
    }

    private void init_(Bundle savedInstanceState) {
        // Registers with whichever notifier is current, which onCreate has just set to
        // onViewChangedNotifier_.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Fields must be filled before initViews, which uses tab_group right away.
        tab_group = ((RadioGroup) hasViews.findViewById(R.id.tab_group));
        message_tab = ((RadioButton) hasViews.findViewById(R.id.message_tab));
        user_tab = ((RadioButton) hasViews.findViewById(R.id.user_tab));
        home_tab = ((RadioButton) hasViews.findViewById(R.id.home_tab));
        initViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap is limited to the init_ and super.onCreate window; the previous notifier is put
        // back so other components keep their own.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Set after the notifier is restored; the override below still notifies
        // onViewChangedNotifier_ directly.
        setContentView(R.layout.main);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only on SDK below 5, a first (non-repeated) back press is routed to onBackPressed by
        // hand; the key event is still passed on to the superclass.
        if (SdkVersionHelper.getSdkInt() < 5 && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Any later setContentView call notifies again, which reruns the view lookups and
        // initViews.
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

}
