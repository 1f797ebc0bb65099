/*
 * Loads the doctor profile into the activity. onStart shows the loading dialog, and onSuccess
 * stores the profile, caches the avatar URL through SpUtils under the key face, and passes control
 * to showCertiStatus, which binds every field.
 */
package com.torvotec.dadyknows.activity.doc;

import com.torvotec.dadyknows.been.result.UserCenterInfoData;
import com.torvotec.dadyknows.net.callback.ApiCallback;
import com.torvotec.dadyknows.util.SpUtils;
import com.squareup.okhttp.Request;

class UserInfoCallback extends ApiCallback<UserCenterInfoData> {

    final DocPersonalMainActivity activity;

    UserInfoCallback(DocPersonalMainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserCenterInfoData data) {
        activity.userInfo = data.getData();
        //缓存头像
        SpUtils.put(activity, "face", activity.userInfo.getFace());
        activity.showCertiStatus();
    }

    @Override
    public void onStart(Request request) {
        super.onStart(request);
        // loadUserInfo creates loadingDialog before it sends the request, so the dialog exists
        // when this runs.
        activity.loadingDialog.show();
    }
}
