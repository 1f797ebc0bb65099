/*
 * Stores the doctor profile on the home page fragment and updates the shared is_cert_on preference
 * from its certification status. The user center actions and service switches read that flag.
 */
package com.torvotec.dadyknows.fragment.main;

import com.torvotec.dadyknows.been.result.UserCenterInfoData;
import com.torvotec.dadyknows.net.callback.ApiCallback;
import com.torvotec.dadyknows.util.AuthDialogManager;
import com.torvotec.dadyknows.util.SpUtils;

class HomePageUserInfoCallback extends ApiCallback<UserCenterInfoData> {
    final HomePageFragment fragment;

    HomePageUserInfoCallback(HomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(UserCenterInfoData data) {
        fragment.userInfo = data.getData();
        // Status 2 stores true. Status 0 stores false and opens the certification dialog. Any
        // other status, such as 1, leaves the stored flag unchanged.
        if (data.getData().getCerti_status() == 2) {
            SpUtils.put(fragment.getContext(), "is_cert_on", true);
        } else if (data.getData().getCerti_status() == 0) {
            SpUtils.put(fragment.getContext(), "is_cert_on", false);
            AuthDialogManager.getInstance().show(fragment.getContext());
        }
    }
}
