/*
 * Turns pull-to-refresh into loadReviews(true) and load-more into loadReviews(false) on the owning
 * PatientReviewsActivity, which passes itself as both activity and context.
 */
package com.torvotec.dadyknows.activity.patient;

import android.app.Activity;

import com.torvotec.dadyknows.base.RecyclerViewHolder;

class ReviewsRefreshListener extends RecyclerViewHolder {
    final PatientReviewsActivity activity;

    ReviewsRefreshListener(PatientReviewsActivity activity,Activity context, int listViewId) {
        super(context, listViewId);
        this.activity=activity;
    }

    @Override
    public void onRefresh() {
        activity.loadReviews(true);
    }

    @Override
    public void onLoadMore() {
        activity.loadReviews(false);
    }

}
