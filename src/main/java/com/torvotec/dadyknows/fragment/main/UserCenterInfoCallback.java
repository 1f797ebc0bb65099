/*
 * Applies the doctor profile reply to the user center fragment. It fills the header views, maps
 * the certification status to a label and to the shared is_cert_on preference, sets both service
 * switches, and copies the text fields that share uses. On the first load with data it then binds
 * the switch listeners. The progress dialog is dismissed whenever the request finishes.
 */
package com.torvotec.dadyknows.fragment.main;

import android.net.Uri;

import com.torvotec.dadyknows.been.result.UserCenterInfoData;
import com.torvotec.dadyknows.net.callback.ApiCallback;
import com.torvotec.dadyknows.util.SpUtils;
import com.torvotec.dadyknows.util.StringUtils;
import com.squareup.okhttp.Request;

class UserCenterInfoCallback extends ApiCallback<UserCenterInfoData> {
    final UserCenterFragment fragment;

    UserCenterInfoCallback(UserCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Dismisses only a dialog that exists and is showing. If the dialog is missing or already
        // hidden, nothing happens.
        if (fragment.progressDialog != null && fragment.progressDialog.isShowing())
            fragment.progressDialog.dismiss();
    }

    @Override
    public void onSuccess(UserCenterInfoData data) {
        // A reply without data changes nothing, so earlier values and isFirstLoad stay as they
        // were.
        if (data.getData() != null) {
            fragment.userInfo = data.getData();
            fragment. nameView.setText(fragment.userInfo.getName());
            fragment. avatarView.setImageURI(Uri.parse(fragment.userInfo.getFace()));
            fragment. hospitalView.setText(fragment.userInfo.getHospital_name());
            // The text is built before the emptiness check. An empty balance shows blank text;
            // otherwise a value such as 120.50 shows as "120.50 元".
            String balanceText = fragment.userInfo.getAccount_balance() + " 元";

            fragment. balanceView.setText(StringUtils.isEmpty(fragment.userInfo.getAccount_balance()) ? "" : balanceText);
            // Status 1 shows under review and status 2 shows certified. Any other value shows not
            // certified. Only status 2 stores true, which unlocks the certified-only actions and
            // switch requests.
            if (fragment.userInfo.getCerti_status() == 1) {
                SpUtils.put(fragment.getContext(), "is_cert_on", false);
                fragment. certStatusView.setText("审核中");
            } else if (fragment.userInfo.getCerti_status() == 2) {
                SpUtils.put(fragment.getContext(), "is_cert_on", true);
                fragment. certStatusView.setText("已认证");
            } else {
                fragment. certStatusView.setText("未认证");
                SpUtils.put(fragment.getContext(), "is_cert_on", false);
            }

            fragment.bestTime = fragment.userInfo.getBest_time();
            // An empty list clears the text; otherwise only the first entry is shown.
            fragment. bestTimeView.setText(fragment.bestTime.size() == 0 ? "" : fragment.bestTime.get(0));
            // Any nonzero value turns a switch on. On the first load this runs before the
            // listeners exist, so no toggle request is sent.
            if (fragment.userInfo.getFamilyservice() ==0)
                fragment. familyServiceSwitch.setChecked(false);
            else
                fragment. familyServiceSwitch.setChecked(true);
            if (fragment.userInfo.getHealthservice()==0)
                fragment. healthServiceSwitch.setChecked(false);
            else
                fragment. healthServiceSwitch.setChecked(true);

            // A team count of 0 shows blank text, and a count of 3 shows "3 人".
            fragment.doctorTeamText = data.getData().getDoctor_team_count() + " 人";
            fragment. doctorTeamView.setText(data.getData().getDoctor_team_count() == 0 ? "" : fragment.doctorTeamText);
            // The avatar address is also saved in preferences under "face".
            SpUtils.put(fragment.getActivity(), "face", data.getData().getFace());

            // These copies feed share, which reads them from the fragment.
            fragment.face = fragment.userInfo.getFace();
            fragment.name = fragment.userInfo.getName();
            fragment.departmentName = fragment.userInfo.getDepartment_name();
            fragment.nickname = fragment.userInfo.getNickname();
            fragment.hospitalNameText = fragment.userInfo.getHospital_name();
            // Switch listeners are attached only once, after the first load set their states
            if (fragment.isFirstLoad) {
                fragment. bindSwitchListeners();
                fragment.isFirstLoad = false;
            }

        }
    }

    @Override
    public void onFailure(Request request, Exception e) {
        super.onFailure(request, e);
        fragment. progressDialog.show();
    }
}
