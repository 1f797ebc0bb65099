/*
 * Supplies the records screen's tab fragments to TabPagerHolder.
 */
package com.torvotec.dadyknows.activity.financial;

import android.app.Activity;

import com.torvotec.dadyknows.fragment.BaseFragment;
import com.torvotec.dadyknows.widget.TabPagerHolder;

import java.util.List;

class RecordTabsAdapter extends TabPagerHolder {
    FinancialRecordActivity activity;

    RecordTabsAdapter(FinancialRecordActivity activity, Activity host, int pageId) {
        super(host, pageId);
        this.activity = activity;
    }

    @Override
    public List<BaseFragment> getFragments() {
        // Returns the activity's own list, not a copy, so the list must be filled before the pager
        // reads it.
        return this.activity.fragments;
    }
}
