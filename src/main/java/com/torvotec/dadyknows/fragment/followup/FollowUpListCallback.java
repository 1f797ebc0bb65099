/*
 * Handles one follow-up list request for a FollowUpStep. It shows the step's loading dialog when
 * the request starts and hides it when the request finishes. On success it stores the page in the
 * step's list, updates the tab count on the host activity, then hands off to showList. On failure
 * it shows the empty state and ends the refresh.
 */
package com.torvotec.dadyknows.fragment.followup;

import com.torvotec.dadyknows.activity.follow.FollowUpManagerActivity;
import com.torvotec.dadyknows.been.result.FollowUpData;
import com.torvotec.dadyknows.net.callback.ApiCallback;
import com.torvotec.dadyknows.widget.recyclerview.WrapRecyclerView;
import com.squareup.okhttp.Request;

class FollowUpListCallback extends ApiCallback<FollowUpData> {
    final  FollowUpStep step;
    /**
     * True for pull-to-refresh, where rows are replaced; false for load-more, where rows are
     * appended. Passed unchanged to showList.
     */
    final boolean refresh;
    FollowUpListCallback(FollowUpStep step,boolean refresh){
        this.step=step;
        this.refresh=refresh;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Checks that the dialog exists and is showing before dismissing it.
        if (step.loadingDialog!=null && step.loadingDialog.isShowing())step.loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(FollowUpData response) {
        // Replaces step.list with just this page; showList decides whether it replaces or extends
        // the adapter's rows.
        step.list = response.getData().getList();
        // Each tab takes its own count: state 0 uses all_count, 1 uses going_count, 2 uses
        // finish_count. The cast requires the host activity to be a FollowUpManagerActivity.
        if(step.state==0){
            ((FollowUpManagerActivity)step.activity).updateTabTitle(step.state,response.getData().getAll_count());
        }
        if(step.state==1){
            ((FollowUpManagerActivity)step.activity).updateTabTitle(step.state,response.getData().getGoing_count());
        }
        if(step.state==2){
            ((FollowUpManagerActivity)step.activity).updateTabTitle(step.state,response.getData().getFinish_count());
        }
        // total is the server's full record count; showList compares it with the rows held to
        // decide when paging ends.
        step.showList(refresh, response.getData().getTotal());
    }

    @Override
    public void onStart(Request request) {
        super.onStart(request);
        // Uses the dialog created in initViews, so a request must not start before the view is set
        // up.
        step.loadingDialog.show();
    }

    @Override
    public void onFailure(Request request, Exception e) {
        super.onFailure(request, e);
        // Marks the list empty and stops the refresh indicator.
        step.listHelper.getRecyclerView().setState(WrapRecyclerView.State.EMPTY);
        step.listHelper.finishRefresh(true);
    }
}
