/*
 * Connects the loader's refresh and load-more gestures to searchDoctors: true for a refresh and
 * false for load-more. showResults later uses that flag to replace or append rows.
 */
package com.torvotec.dadyknows.activity.team;

import android.app.Activity;

import com.torvotec.dadyknows.base.RecyclerViewHolder;

class SearchRefreshListener extends RecyclerViewHolder {
    final AddMyTeamActivity activity;

    SearchRefreshListener(AddMyTeamActivity activity, Activity host, int parentId) {
        super(host, parentId);
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.searchDoctors(true);

    }

    @Override
    public void onLoadMore() {
        activity.searchDoctors(false);
    }
}
