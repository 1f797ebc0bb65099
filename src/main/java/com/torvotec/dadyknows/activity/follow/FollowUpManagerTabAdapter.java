/*
 * Supplies the tab pager with the manager activity's fragments list; the host activity and the
 * pager view id are passed on to TabPagerHolder.
 */
package com.torvotec.dadyknows.activity.follow;

import android.app.Activity;

import com.torvotec.dadyknows.fragment.BaseFragment;
import com.torvotec.dadyknows.widget.TabPagerHolder;

import java.util.List;

class FollowUpManagerTabAdapter extends TabPagerHolder {

    final FollowUpManagerActivity activity;
    FollowUpManagerTabAdapter(FollowUpManagerActivity activity, Activity host, int pageId){
        super(host, pageId);
        this.activity = activity;
    }

    @Override
    public List<BaseFragment> getFragments() {
        // Returns the activity's own list, so its order is the tab order.
        return activity.fragments;
    }
}
