/*
 * FollowUpStep subclass that reads the "state" argument, supplies the layout, and runs initViews
 * once the view exists. onCreate registers this fragment with its own OnViewChangedNotifier;
 * onViewCreated fires that notifier, and onViewChanged calls initViews. findViewById searches only
 * the inflated content view, which is held between onCreateView and onDestroyView.
 */
package com.torvotec.dadyknows.fragment.followup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvotec.dadyknows.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FollowUpStep_
    extends FollowUpStep
    implements HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private void restoreState(Bundle savedInstanceState) {
        readArguments();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs this fragment's notifier before restoreState registers the listener, so the
        // registration lands on it. The previous notifier is put back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        restoreState(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // If the superclass supplies no view, fragment_follow_up_step is inflated without
        // attaching to the container; the fragment framework attaches the returned view.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_follow_up_step, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Drops the view reference so findViewById returns null once the view is gone.
        contentView_ = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged after the view exists, so initViews can find R.id.order_list_layout.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FollowUpStepBuilder builder() {
        return new FollowUpStepBuilder();
    }

    @Override
    public View findViewById(int id) {
        // Returns null before onCreateView and after onDestroyView.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        initViews();
    }

    /**
     * With no arguments, or no "state" key, state stays 0, the all-records tab.
     */
    private void readArguments() {
        Bundle args_ = getArguments();
        if (args_ != null) {
            if (args_.containsKey("state")) {
                state = args_.getInt("state");
            }
        }
    }

}
