/*
 * Extends ChatListForMedicFragment to bind its view and fields through the androidannotations
 * notifier classes. onCreate swaps in this instance's notifier while init_ registers the fragment
 * and copies the arguments, then restores the previous notifier. onCreateView falls back to
 * inflating list_fragment_talk. onViewCreated fires onViewChanged, which binds recyclerView and
 * then calls initList. findViewById looks only inside the stored root view.
 */
package com.torvotec.dadyknows.fragment.talk;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvotec.dadyknows.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ChatListForMedicFragment_
    extends ChatListForMedicFragment
    implements HasViews, OnViewChangedListener
{

    private View rootView;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap directs the registration in init_ to this fragment's own notifier; restoring
        // the previous one afterwards leaves any outer notifier untouched.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Arguments are copied before super.onCreate runs, so docName, docFace and isHealthy are
        // set from the start.
        injectFragmentArguments_();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Inflates the layout only when the superclass supplies no view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.list_fragment_talk, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared so findViewById returns null once the view is gone.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // recyclerView must be bound before initList, which sets its layout manager.
        recyclerView = ((RecyclerView) hasViews.findViewById(R.id.lvMessages));
        initList();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Notifying after super.onViewCreated means the root view exists when the views are looked
        // up.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public View findViewById(int id) {
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            // Each key is copied only when present; a missing key leaves the field at its default
            // null or false.
            if (args_.containsKey("docname")) {
                this.docName = args_.getString("docname");
            }
            if (args_.containsKey("docface")) {
                this.docFace = args_.getString("docface");
            }
            if (args_.containsKey("isHealthy")) {
                this.isHealthy = args_.getBoolean("isHealthy");
            }
        }
    }

}
