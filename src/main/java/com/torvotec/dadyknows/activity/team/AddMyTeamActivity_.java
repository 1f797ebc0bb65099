/*
 * Subclass that connects AddMyTeamActivity to its layout and intent through the AndroidAnnotations
 * view notifier. onCreate registers this instance as a listener, reads the intent extras and then
 * sets the content view. Setting the view fires onViewChanged, which binds the search field and
 * starts initEvents. setIntent reads the extras again, so a new intent updates departmentId.
 */
package com.torvotec.dadyknows.activity.team;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.torvotec.dadyknows.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AddMyTeamActivity_
    extends AddMyTeamActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Belongs to this instance; every setContentView overload notifies it, so onViewChanged runs
     * each time the content view is set.
     */
    private final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();

    public static AddMyTeamActivityBuilder intentBuilder(Context context) {
        return new AddMyTeamActivityBuilder(context);
    }

    private void initInjection(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras();
    }

    /**
     * Leaves departmentId unchanged when the intent has no extras or lacks the key.
     */
    private void injectExtras() {
        Bundle bundle_ = this.getIntent().getExtras();
        if (bundle_!= null) {
            if (bundle_.containsKey("departmentId")) {
                this.departmentId = bundle_.getString("departmentId");
            }
        }
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // The search field must be bound before initEvents, which registers this activity as its
        // editor-action listener.
        keywordInput = ((EditText) finder.findViewById(R.id.search_et));
        initEvents();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This instance's notifier is current while initInjection and super.onCreate run, so
        // listeners registered there attach to it; the previous notifier is restored before the
        // layout is set.
        OnViewChangedNotifier previousViewInjector = OnViewChangedNotifier.replaceNotifier(this.viewInjector);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewInjector);
        // The layout is set last, so onViewChanged runs after the extras are already injected.
        setContentView(R.layout.activity_add_my_team);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On platforms older than Eclair, the first back press is forwarded to onBackPressed
        // explicitly; newer platforms call it themselves.
        if (SdkVersionHelper.getSdkInt() < Build.VERSION_CODES.ECLAIR&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewInjector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewInjector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewInjector.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        injectExtras();
    }

}
