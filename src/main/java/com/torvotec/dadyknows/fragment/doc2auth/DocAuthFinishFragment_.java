/*
 * Concrete DocAuthFinishFragment that inflates fragment_doc2auth_finish and binds its views
 * through the annotations view notifier. onCreate registers this instance with its own
 * OnViewChangedNotifier. When onViewCreated fires that notifier, onViewChanged looks up the four
 * views and then calls loadData, so the doctor info request starts only after its target views
 * exist.
 */
package com.torvotec.dadyknows.fragment.doc2auth;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvotec.dadyknows.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DocAuthFinishFragment_ extends DocAuthFinishFragment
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
            rootView = inflater.inflate(R.layout.fragment_doc2auth_finish, container, false);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged on this instance, which binds the fields below.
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
        scopeView = ((TextView) hasViews.findViewById(R.id.doc_auth_finish_scope_tv));
        categoryView = ((TextView) hasViews.findViewById(R.id.doc_auth_finish_category_tv));
        container = ((LinearLayout) hasViews.findViewById(R.id.doc_auth_finish_info_ll));
        nameView = ((TextView) hasViews.findViewById(R.id.doc_auth_finish_name_tv));
        // Called last, after all four fields are set, because the request callback writes into
        // them.
        loadData();
    }

    /**
     * Entry point for creating this fragment with arguments.
     */
    public static DocAuthFinishFragmentBuilder builder() {
        return new DocAuthFinishFragmentBuilder();
    }
}
