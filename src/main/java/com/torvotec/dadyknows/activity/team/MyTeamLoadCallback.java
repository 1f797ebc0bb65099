/*
 * Handles the team-list reply. It stores the list on the activity and shows the empty view when
 * the list is null or empty. It sets the title to the number of members whose team_status is 1,
 * then installs a new adapter; for example, statuses [1, 2, 1, -1] give a count of 2.
 */
package com.torvotec.dadyknows.activity.team;

import android.view.View;

import com.torvotec.dadyknows.been.result.SearchData;
import com.torvotec.dadyknows.net.callback.ApiCallback;

class MyTeamLoadCallback extends ApiCallback<SearchData> {
    final MyTeamActivity activity;

    MyTeamLoadCallback(MyTeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SearchData data) {

        activity.teams = data.getData().getList();

        if (activity.teams != null && activity.teams.size() > 0) {
            activity.emptyView.setVisibility(View.GONE);
        } else {
            activity.emptyView.setVisibility(View.VISIBLE);
        }

        // The title is left unchanged when the list is null.
        if (activity.teams != null) {
            // Count the doctors already added to the team
            int total = 0;
            for (int i = 0; i < activity.teams.size(); i++) {
                if (data.getData().getList().get(i).getTeam_status() == 1) {
                    total++;
                }
            }
            activity.getTitleView().setText("我的团队 ( " + total + " )");
        }

        activity.refreshAdapter();

    }
}
