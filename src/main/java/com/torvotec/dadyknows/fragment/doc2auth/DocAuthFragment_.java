/*
 * Concrete DocAuthFragment that inflates fragment_doc2auth and binds its views through the
 * annotations view notifier. onCreate registers this instance with its own OnViewChangedNotifier.
 * When onViewCreated fires that notifier, onViewChanged looks up the views, attaches the front and
 * back click and long-click listeners, and calls initView, so the base class has its fields bound
 * before it builds the popup.
 */
package com.torvotec.dadyknows.fragment.doc2auth;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvotec.dadyknows.R;
import com.facebook.drawee.view.SimpleDraweeView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DocAuthFragment_ extends DocAuthFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Owned by this fragment; only this instance is registered with it, in onCreate.
     */
    private final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();
    private View rootView;

    private void injectViews(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated only when the superclass returns no view, which the base Fragment
        // does by default.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_doc2auth, container, false);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged on this instance, which binds the view fields and sets up the
        // listeners.
        viewBinder.notifyViewChanged(this);
    }

    @Override
    public View findViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, so lookups never reach a view
        // tree that has been released.
        return (rootView == null) ? null : rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs this fragment's notifier as the current one so injectViews registers with it,
        // then puts back the previous one afterwards.
        OnViewChangedNotifier previousViewBinder = OnViewChangedNotifier.replaceNotifier(viewBinder);
        injectViews(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewBinder);
    }

    @Override
    public void onDestroyView() {
        // Cleared before the superclass tears down the view, so findViewById returns null from
        // here on.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        frontLayout = ((LinearLayout) hasViews.findViewById(R.id.doc_auth_front_ll));
        hintView = ((TextView) hasViews.findViewById(R.id.doc_auth_hint_tv));
        frontImage = ((SimpleDraweeView) hasViews.findViewById(R.id.doc_auth_front_img));
        backImage = ((SimpleDraweeView) hasViews.findViewById(R.id.doc_auth_back_img));
        backLayout = ((LinearLayout) hasViews.findViewById(R.id.doc_auth_back_ll));
        // Listeners are attached only when the container exists in the layout; if the id is
        // missing, that side ignores taps.
        View view = hasViews.findViewById(R.id.doc_auth_front_rl);
        if (view!= null) {
            view.setOnClickListener(new FrontClickListener(this));
            view.setOnLongClickListener(new FrontLongClickListener(this));
        }
        view = hasViews.findViewById(R.id.doc_auth_back_rl);
        if (view!= null) {
            view.setOnClickListener(new BackClickListener(this));
            view.setOnLongClickListener(new BackLongClickListener(this));
        }
        // Runs last, because initView and the popup listeners it creates depend on the fields set
        // above.
        initView();
    }

    /**
     * Entry point for creating this fragment with arguments.
     */
    public static DocAuthFragmentBuilder builder() {
        return new DocAuthFragmentBuilder();
    }
}
