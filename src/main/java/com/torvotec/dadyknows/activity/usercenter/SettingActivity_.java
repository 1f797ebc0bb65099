/*
 * Sets up SettingActivity: onCreate registers for view callbacks and sets the layout, and the
 * resulting onViewChanged attaches click handlers to the logout, suggestions, about and
 * change-password rows before calling initViews. Launching is only offered from a support fragment
 * through SettingActivityBuilder.
 */
package com.torvotec.dadyknows.activity.usercenter;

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

public final class SettingActivity_
    extends SettingActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier; every setContentView overload fires it, so handlers are bound again
     * whenever the content view is replaced.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static SettingActivityBuilder intent(Fragment supportFragment) {
        return new SettingActivityBuilder(supportFragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static notifier is swapped only around init_ and super.onCreate, so the registration
        // goes to this instance and the previous notifier is back before the layout is set.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Triggers onViewChanged through this instance's notifier, binding the rows.
        setContentView(R.layout.activity_setting);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK 5 the back key is mapped to onBackPressed here; later versions do this
        // themselves.
        if ((SdkVersionHelper.getSdkInt()< 5)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each view is checked for null, so a layout without one of these rows still binds the
        // others.
        View view = hasViews.findViewById(R.id.logout);
        if (view!= null) {
            view.setOnClickListener(new SettingLogoutClickListener(this));
        }
        View view0 = hasViews.findViewById(R.id.suggestions);
        if (view0 != null) {
            view0 .setOnClickListener(new SuggestionsClickListener(this));
        }
        View view1 = hasViews.findViewById(R.id.aboutApp);
        if (view1 != null) {
            view1 .setOnClickListener(new AboutClickListener(this));
        }
        View view2 = hasViews.findViewById(R.id.settingModifyPassword);
        if (view2 != null) {
            view2 .setOnClickListener(new ModifyPasswordClickListener(this));
        }
        // Runs last, once every handler is attached.
        initViews();
    }

}
