/*
 * Handles the ID number lookup for the create screen. onStart shows the loading dialog. A non-null
 * result fills name, gender and age, stores the patient, wife and baby ids for submit, and swaps
 * the no-result panel for the result panel. A null result hides the dialog and shows the no-result
 * panel.
 */
package com.torvotec.dadyknows.activity.follow;

import android.view.View;

import com.torvotec.dadyknows.been.result.FollowUpSearchData;
import com.torvotec.dadyknows.net.callback.ApiCallback;
import com.squareup.okhttp.Request;

class FollowUpSearchCallback extends ApiCallback<FollowUpSearchData> {

    final FollowUpActivity activity;

    FollowUpSearchCallback(FollowUpActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(FollowUpSearchData result) {

        if (result != null) {
            activity.nameView.setText(result.getData().getTruename());
            activity.genderView.setText(result.getData().getGendar());
            activity.ageView.setText(result.getData().getAge());

            // Ids go through String.valueOf, and validateForm only checks that they are non-empty.
            activity.patientId = String.valueOf(result.getData().getUid());
            activity.wifeId = String.valueOf(result.getData().getWife_id());
            activity.babyId = String.valueOf(result.getData().getBaby_id());
            // Dismisses only when the dialog exists and is still showing.
            if(activity.loadingDialog != null && activity.loadingDialog.isShowing()){
                activity.loadingDialog.dismiss();
            }
            activity.noResultLayout.setVisibility(View.GONE);
            activity.resultLayout.setVisibility(View.VISIBLE);
        } else {
            activity.loadingDialog.dismiss();
            activity.resultLayout.setVisibility(View.GONE);
            activity.noResultLayout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onStart(Request request) {
        super.onStart(request);
        activity.loadingDialog.show();
    }

    @Override
    public void onFailure(Request request, Exception ex) {
        super.onFailure(request, ex);
        // The no-result panel is shown only if the dialog was still showing when the failure
        // arrived; the result panel is left as it was.
        if(activity.loadingDialog != null && activity.loadingDialog.isShowing()){
            activity.loadingDialog.dismiss();
            activity.noResultLayout.setVisibility(View.VISIBLE);
        }
    }
}
