/*
 * Receives a search page and stores its list in the activity's doctors field. It then calls
 * showResults with the refresh flag fixed when the request was made and the total count from the
 * server. Failures are passed to ApiCallback unchanged.
 */
package com.torvotec.dadyknows.activity.team;

import com.torvotec.dadyknows.been.result.SearchData;
import com.torvotec.dadyknows.net.callback.ApiCallback;
import com.squareup.okhttp.Request;

class SearchResponseCallback extends ApiCallback<SearchData> {
    final AddMyTeamActivity activity;
    final boolean refresh;

    SearchResponseCallback(AddMyTeamActivity activity, boolean refresh) {
        this.activity = activity;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(SearchData data) {
        activity.doctors = data.getData().getList();
        activity.showResults(refresh, data.getData().getTotal());
    }

    @Override
    public void onFailure(Request request, Exception e) {
        super.onFailure(request, e);
    }
}
