/*
 * Opens the reply screen for one review, passing its cid as an extra and using the adapter's
 * activity as the launching context.
 */
package com.torvotec.dadyknows.activity.patient;

import android.view.View;

import com.torvotec.dadyknows.been.been.PatientReviewBeen;

class ReplyClickListener implements View.OnClickListener {
    final ReviewsAdapter adapter;
    final PatientReviewBeen review;

    ReplyClickListener(ReviewsAdapter adapter, PatientReviewBeen review) {
        this.adapter = adapter;
        this.review = review;
    }

    @Override
    public void onClick(View v) {
        // The cid is turned into a String because ReviewsBackActivity_ reads it back with
        // getString, which does not return a value stored as another type.
        ReviewsBackActivity_.builderFor(adapter.activity).withCid(String.valueOf(review.getCid())).start();
    }
}
