/*
 * Wires ServerSetupActivity up at creation: it reads the "list" extra into savedTimes, sets the
 * layout, finds the recycler view and empty layout, attaches the picker click handler and builds
 * the list. Order matters: extras are read in onCreate before setContentView, and setContentView
 * fires onViewChanged, which calls initList, so savedTimes is ready when the list is first built.
 */
package com.torvotec.dadyknows.activity.usercenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.torvotec.dadyknows.R;

import java.util.List;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ServerSetupActivity_
    extends ServerSetupActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Each instance has its own notifier; every setContentView overload uses it to call back
     * onViewChanged.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static ServerSetupActivityBuilder intent(Context context) {
        return new ServerSetupActivityBuilder(context);
    }

    public static ServerSetupActivityBuilder intent(Fragment supportFragment) {
        return new ServerSetupActivityBuilder(supportFragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this instance's notifier so the registration in init_ lands on it, and restores
        // the previous one after super.onCreate so other screens keep theirs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Runs after the static notifier is restored, but it notifies through this instance's own
        // field, so onViewChanged still fires here.
        setContentView(R.layout.activity_server_setup);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras_();
    }

    private void injectExtras_() {
        // With no extras or no "list" key, savedTimes stays null and initList keeps the empty
        // list.
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("list")) {
                savedTimes = ((List<String> ) extras_.getSerializable("list"));
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // A new intent re-reads the extras, but the list was already built, so the list on screen
        // is not rebuilt from them.
        super.setIntent(newIntent);
        injectExtras_();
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
        // Only below SDK 5 is the back key turned into onBackPressed here; newer versions handle
        // it in the framework.
        if ((SdkVersionHelper.getSdkInt()< 5)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        emptyLayout = ((LinearLayout) hasViews.findViewById(R.id.emptyLayout));
        recyclerView = ((RecyclerView) hasViews.findViewById(R.id.recyclerView));
        // The click handler is attached only when the layout holds the view; initList runs
        // regardless and expects recyclerView to be present.
        if (emptyLayout!= null) {
            emptyLayout.setOnClickListener(new ServerSetupClickListener(this));
        }
        // Must come after both views are found, because initList sets the layout manager and
        // adapter on recyclerView.
        initList();
    }

}
