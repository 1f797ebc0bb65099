/*
 * Handles the response to the reviews GET. On success it hands the page and the server total to
 * PatientReviewsActivity, carrying the refresh flag from the request. On failure it ends the
 * refresh in an empty state.
 */
package com.torvotec.dadyknows.activity.patient;

import com.torvotec.dadyknows.been.result.PatientReviewsData;
import com.torvotec.dadyknows.net.callback.ApiCallback;
import com.torvotec.dadyknows.widget.recyclerview.WrapRecyclerView;
import com.squareup.okhttp.Request;

class ReviewsLoadCallback extends ApiCallback<PatientReviewsData> {
    final PatientReviewsActivity activity;
    final boolean refresh;

    ReviewsLoadCallback(PatientReviewsActivity activity, boolean refresh) {
        this.activity = activity;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(PatientReviewsData data) {
        // Replaces the shared list rather than merging into it; showReviews then either sets it as
        // the items or appends it.
        activity.reviews = data.getData().getList();
        activity.showReviews(refresh, data.getData().getTotal());
    }

    @Override
    public void onFailure(Request request, Exception e) {
        super.onFailure(request, e);
        // Any failure, for the first page or a later one, puts the list in EMPTY state and calls
        // finishRefresh(true).
        activity.refreshHelper.getRecyclerView().setState(WrapRecyclerView.State.EMPTY);
        activity.refreshHelper.finishRefresh(true);
    }
}
