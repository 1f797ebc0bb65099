/*
 * Connects the list helper's pull-to-refresh and load-more gestures to
 * HealthyDataActivity.loadData, passing true for a refresh so the response replaces the list and
 * false so it appends.
 */
package com.torvotec.dadyknows.activity.health;

import android.app.Activity;

import com.torvotec.dadyknows.base.RecyclerViewHolder;

class HealthyDataRefreshListener extends RecyclerViewHolder {

    final HealthyDataActivity activity;

    HealthyDataRefreshListener(HealthyDataActivity activity, Activity context, int refreshId) {
        super(context, refreshId);
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadData(true);
    }

    @Override
    public void onLoadMore() {
        activity.loadData(false);
    }
}
