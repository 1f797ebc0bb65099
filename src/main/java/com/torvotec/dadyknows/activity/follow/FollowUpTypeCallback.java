/*
 * Stores the follow-up types from the response in the activity and adds each name to typeNames at
 * the same index, so picker index i and typeList entry i describe the same type.
 */
package com.torvotec.dadyknows.activity.follow;

import com.torvotec.dadyknows.been.result.FollowUpTypeData;
import com.torvotec.dadyknows.net.callback.ApiCallback;

class FollowUpTypeCallback extends ApiCallback<FollowUpTypeData> {

    final FollowUpActivity activity;

    FollowUpTypeCallback(FollowUpActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(FollowUpTypeData result) {
        activity.typeList = result.getData();
        for (int i = 0; i < activity.typeList.size(); i++) {
            // add(i, …) puts each name at the index of its entry in typeList.
            activity.typeNames.add(i, activity.typeList.get(i).getName());
        }

    }
}
