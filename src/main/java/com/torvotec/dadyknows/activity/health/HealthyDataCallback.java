/*
 * Takes one page of health records for HealthyDataActivity: it replaces the activity's detailList
 * with the received page, writes the user's name, gender and age and a phone line into the header
 * on every page, and then lets updateList decide, from isRefresh and the reported total, whether
 * to replace or append the page.
 */
package com.torvotec.dadyknows.activity.health;

import com.torvotec.dadyknows.been.been.DocHealthyUserDetail;
import com.torvotec.dadyknows.been.result.DocHealthyData;
import com.torvotec.dadyknows.net.callback.ApiCallback;

class HealthyDataCallback extends ApiCallback<DocHealthyData> {

    final HealthyDataActivity activity;
    final boolean isRefresh;

    HealthyDataCallback(HealthyDataActivity activity, boolean isRefresh) {
        this.activity = activity;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onSuccess(DocHealthyData entity) {
        activity.detailList = entity.getData().getList();
        DocHealthyUserDetail info = entity.getData().getUser_info();
        String nameInfo = info.getTruename() + "  " + info.getGender() + "  " + info.getAge();
        activity.nameText.setText(nameInfo);
        String phoneInfo = "联系电话: " + info.getMobile();
        activity.phoneText.setText(phoneInfo);
        activity.updateList(isRefresh, entity.getData().getTotal());
    }
}
