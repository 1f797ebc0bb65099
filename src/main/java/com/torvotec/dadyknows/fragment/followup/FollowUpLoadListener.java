/*
 * Connects the list widget's gestures to FollowUpStep: pull-to-refresh calls requestList(true),
 * and reaching the end calls requestList(false).
 */
package com.torvotec.dadyknows.fragment.followup;

import android.support.v4.app.Fragment;

import com.torvotec.dadyknows.base.RecyclerViewHolder;

class FollowUpLoadListener extends RecyclerViewHolder {

    final FollowUpStep step;

    /**
     * step receives the list requests; fragment and listViewId go to RecyclerViewHolder to locate
     * the list view.
     */
    FollowUpLoadListener(FollowUpStep step, Fragment fragment, int listViewId) {
        super(fragment, listViewId);
        this.step = step;
    }

    @Override
    public void onRefresh() {
        step.requestList(true);
    }

    @Override
    public void onLoadMore() {
        step.requestList(false);
    }

}
