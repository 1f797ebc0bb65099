/*
 * Backs the doctor's user center tab. It reloads the doctor profile whenever the tab resumes while
 * visible, keeps the fields that UserCenterInfoCallback fills, and opens related screens on click.
 * Most actions read the shared is_cert_on preference, written from the certification status, and
 * show the certification dialog instead when it is false. The two service switches get listeners
 * only after the first profile load. Because of that, setting their initial states from the server
 * sends no toggle request.
 */
package com.torvotec.dadyknows.fragment.main;

import android.widget.TextView;

import com.torvotec.dadyknows.activity.doc.DocPersonalMainActivity_;
import com.torvotec.dadyknows.activity.financial.FinancialActivity_;
import com.torvotec.dadyknows.activity.team.MyTeamActivity_;
import com.torvotec.dadyknows.activity.usercenter.CommonActivity_;
import com.torvotec.dadyknows.activity.usercenter.ServerSetupActivity_;
import com.torvotec.dadyknows.activity.usercenter.SettingActivity_;
import com.torvotec.dadyknows.been.been.UserCenterInfoDetail;
import com.torvotec.dadyknows.fragment.BaseFragment;
import com.torvotec.dadyknows.util.AppUtils;
import com.torvotec.dadyknows.util.AuthDialogManager;
import com.torvotec.dadyknows.util.SpUtils;
import com.torvotec.dadyknows.util.ToastUtils;
import com.torvotec.dadyknows.util.UserPrefs;
import com.torvotec.dadyknows.widget.LoadingDialog;
import com.facebook.drawee.view.SimpleDraweeView;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.ArrayList;

/**
 * 功能描述：   我的 Fragment
 */
public class UserCenterFragment extends BaseFragment {


    /**
     * UserCenterInfoCallback clears this after binding the switch listeners, so the listeners are
     * attached once for the life of this fragment instance.
     */
    boolean isFirstLoad = true;
    TextView nameView, hospitalView, bestTimeView, doctorTeamView, balanceView, certStatusView;
    SimpleDraweeView avatarView;
    SwitchButton healthServiceSwitch, familyServiceSwitch;
    /**
     * Null until the first profile reply with data arrives. openDoctorPage, openTeam and share
     * test it to see whether the server has answered.
     */
    UserCenterInfoDetail userInfo;
    /**
     * Best-time entries from the profile. The first entry is shown in bestTimeView, and the whole
     * list is handed to the server setup screen.
     */
    ArrayList<String> bestTime;
    /**
     * Created in initProgressDialog once views are bound. A touch outside the dialog does not
     * dismiss it.
     */
    LoadingDialog progressDialog;

    /**
     * Text copies of the profile kept for share, which builds its title and description from them.
     */
    String name;
    String face;
    String departmentName;
    String nickname;
    String hospitalNameText;
    String doctorTeamText;


    /**
     * Without a loaded profile the page is not opened, and a toast says the server cannot be
     * reached and asks the user to check the network.
     */
    protected void openDoctorPage() {
        if (userInfo != null) {
            DocPersonalMainActivity_.createBuilder(this).start();
        } else
            ToastUtils.showToast("无法连接到服务器，请检查网络设置");
    }

    /**
     * Certified doctors open the setup screen with the current bestTime list. Everyone else gets
     * the certification dialog.
     */
    protected void openServerSetup() {
        Boolean isCertOn = (Boolean) SpUtils.get(getContext(), "is_cert_on", false);
        if (isCertOn)
            ServerSetupActivity_.intent(this).withList(bestTime).start();
        else {
            AuthDialogManager.getInstance().show(getContext());
        }
    }

    protected void openFinancial() {
        Boolean isCertOn = (Boolean) SpUtils.get(getContext(), "is_cert_on", false);
        if (isCertOn)
            FinancialActivity_.builder(this).start();
        else {
            AuthDialogManager.getInstance().show(getContext());
        }
    }


    /**
     * Does nothing until the profile has loaded. After that, certified doctors open the team
     * screen with the department id passed as text.
     */
    protected void openTeam() {
        if (userInfo != null) {
            Boolean isCertOn = (Boolean) SpUtils.get(getContext(), "is_cert_on", false);
            if (isCertOn)
                MyTeamActivity_.intentBuilder(this).departmentId(userInfo.getDepartment_id() + "").start();
            else
                AuthDialogManager.getInstance().show(getContext());
        }
    }

    /**
     * The shared description is the nickname, then a newline, then the hospital name joined to the
     * department name. The link carries the profile id.
     */
    protected void share() {
        if (userInfo == null)
            return;
        AppUtils.shareContent(name, "www.clinic.example/html/doctor.html?id=" + userInfo.getId()
                , nickname + "\n" + hospitalNameText + departmentName, userInfo.getFace());
    }

    protected void openCommon() {
        Boolean isCertOn = (Boolean) SpUtils.get(getContext(), "is_cert_on", false);
        if (isCertOn)
            CommonActivity_.intent(getActivity()).start();
        else
            AuthDialogManager.getInstance().show(getContext());
    }

    protected void openSetting() {
        SettingActivity_.intent(this).start();
    }

    /**
     * Hidden instances skip the request. A visible resume fetches the profile again so the screen
     * shows current server values.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden())
            loadDoctorInfo();
    }

    /**
     * The reply goes to UserCenterInfoCallback, which fills the views, the fields above and the
     * certification flag.
     */
    private void loadDoctorInfo() {
        request().url("https://doctorapi.clinic.example/doctor/doctorinfo")
                .addParam("id", UserPrefs.getUserId())
                .get(new UserCenterInfoCallback(this));
    }

    protected void initProgressDialog() {
        progressDialog = new LoadingDialog(getActivity());
        progressDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * 门诊出诊设置的switch状态设置
     */
    final void bindSwitchListeners() {
        // Each listener posts its own service key with the new switch state when the doctor is
        // certified.
        healthServiceSwitch.setOnCheckedChangeListener(new HealthServiceSwitchListener(this));
        familyServiceSwitch.setOnCheckedChangeListener(new FamilyServiceSwitchListener(this));
    }
}
