/*
 * Handles the reply POST. onStart shows the activity's loading dialog. onSuccess dismisses it,
 * shows a tip and sends event 7, which PatientReviewsActivity subscribes to so that its list
 * reloads.
 */
package com.torvotec.dadyknows.activity.patient;

import com.torvotec.dadyknows.been.result.Result;
import com.torvotec.dadyknows.net.callback.ApiCallback;
import com.torvotec.dadyknows.util.AppUtils;
import com.torvotec.dadyknows.event.EventSender;
import com.squareup.okhttp.Request;

class ReviewsBackCallback extends ApiCallback<Result> {
    final ReviewsBackActivity activity;

    ReviewsBackCallback(ReviewsBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result data) {
        // The tip and the reload event happen only while the dialog is still showing; if it was
        // already dismissed, a success does nothing.
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
            AppUtils.showTipDialog(activity, "已提交");
            // tells the reviews list to reload
            EventSender.getInstance().send(7, null);
        }
    }
    @Override
    public void onStart(Request request) {
        super.onStart(request);
        // Depends on submitReply having created loadingDialog before the request.
        activity.loadingDialog.show();
    }
}
