package com.torvotec.dadyknows.activity.doc;

import com.torvotec.dadyknows.been.result.UserCenterInfoData;
import com.torvotec.dadyknows.http.callback.ApiCallback;
import com.torvotec.dadyknows.util.SpUtils;
import com.squareup.okhttp.am;

class UserInfoCallback extends ApiCallback<UserCenterInfoData> {

    final DocPersonalMainActivity activity;

    UserInfoCallback(DocPersonalMainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResponse(UserCenterInfoData data) {
        activity.userInfo = data.getData();
        //缓存头像
        SpUtils.put(activity, "face", activity.userInfo.getFace());
        activity.showCertiStatus();
    }

    @Override
    public void onBefore(am request) {
        super.onBefore(request);
        activity.loadingDialog.show();
    }
}
