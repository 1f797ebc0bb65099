/*
 * FinancialRecordFragment subclass that reads the "type" argument into payType and runs loadData
 * once the view exists. onCreate briefly installs this fragment's OnViewChangedNotifier so
 * registering itself attaches there. onViewCreated then fires that notifier. findViewById looks
 * only inside the content view held between onCreateView and onDestroyView.
 */
package com.torvotec.dadyknows.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvotec.dadyknows.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FinancialRecordFragment_
    extends FinancialRecordFragment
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
        // The swap makes registerOnViewChangedListener in restoreState target this fragment's
        // notifier. The previous notifier is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        restoreState(savedInstanceState);
        // payType is set before super.onCreate, so it is ready before any view work.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // If the superclass supplies no view, fragment_financial_record is inflated without
        // attaching it to the container.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_financial_record, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        contentView_ = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged, so loadData runs only after the list view
        // R.id.coupon_record_list can be found.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FinancialRecordFragmentBuilder builder() {
        return new FinancialRecordFragmentBuilder();
    }

    @Override
    public View findViewById(int id) {
        // Returns null when no view is held, before creation or after onDestroyView.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        loadData();
    }

    /**
     * Missing arguments or a missing "type" key leave payType at 0.
     */
    private void readArguments() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            if (args_.containsKey("type")) {
                payType = args_.getInt("type");
            }
        }
    }

}
