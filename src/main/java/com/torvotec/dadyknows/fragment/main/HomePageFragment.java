/*
 * Doctor's home workbench screen. Each resume while visible sends two requests, one for the
 * workbench summary and one for the doctor's info, each with its own callback. onMessage handles
 * ids 5 and 6 to show or hide the message and team badges. showCertDialog shows a QR card dialog
 * that buildUserDialog builds from workBenchData. The open methods start the health, medic,
 * reviews and follow-up screens. The card, reviews and follow-up check the "is_cert_on" preference
 * and show the authentication prompt when it is false.
 */
package com.torvotec.dadyknows.fragment.main;

import android.app.Dialog;
import android.net.Uri;
import android.os.Message;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.activity.follow.FollowUpManagerActivity_;
import com.torvotec.dadyknows.activity.health.HealthyMainActivity_;
import com.torvotec.dadyknows.activity.medic.HomeMedicActivity_;
import com.torvotec.dadyknows.activity.patient.PatientReviewsActivity_;
import com.torvotec.dadyknows.app.QrCodeUrls;
import com.torvotec.dadyknows.been.been.UserCenterInfoDetail;
import com.torvotec.dadyknows.been.been.WorkBenchBeen;
import com.torvotec.dadyknows.been.result.WorkBenchData;
import com.torvotec.dadyknows.fragment.BaseFragment;
import com.torvotec.dadyknows.util.AuthDialogManager;
import com.torvotec.dadyknows.util.SpUtils;
import com.torvotec.dadyknows.util.StringUtils;
import com.torvotec.dadyknows.util.UserPrefs;
import com.facebook.drawee.view.SimpleDraweeView;

public class HomePageFragment extends BaseFragment {

    TextView titleView;
    SimpleDraweeView avatarView;

    TextView followCountView;
    TextView commentBadgeView;

    TextView followUpCountView;

    TextView patientCountView;
    TextView reviewCountView;

    /**
     * openHealthy and openMedic do nothing while this is null.
     */
    UserCenterInfoDetail userInfo;

    TextView messageCountView;
    TextView teamCountView;

    /**
     * buildUserDialog reads name, nickname and face from it, so it must be set before that call.
     */
    WorkBenchData workBenchData;

    /**
     * An empty count or the string "0" hides the badge; any other value is shown exactly as the
     * server sent it.
     */
    void showNewComment(WorkBenchBeen item){
        if(StringUtils.isEmpty(item.getNew_comment())||item.getNew_comment().equals("0")){
            commentBadgeView.setVisibility(View.GONE);
        }
        else {
            commentBadgeView.setVisibility(View.VISIBLE);
            commentBadgeView.setText(item.getNew_comment());
        }
    }

    /**
     * The two requests are independent, and their callbacks may run in either order.
     */
    private void loadData() {
        request().url("https://api.clinic.example/workbench/index")
                .param("did", UserPrefs.getUserId())
                .execute(new HomePageWorkBenchCallback(this));

        request().url("https://api.clinic.example/doctor/doctorinfo")
                .execute(new HomePageUserInfoCallback(this));
    }

    /**
     * Message ids this fragment receives through onMessage.
     */
    @Override
    public int[] getMessageIds() {
        return new int[]{5, 6};
    }

    @Override
    public void onMessage(Message msg) {
        super.onMessage(msg);

        // msg.obj is cast to int, so it must be a non-null Integer. A value of 0 hides the badge;
        // 3 shows "3".
        if (msg.what == 5) {
            if ((int) msg.obj == 0) messageCountView.setVisibility(View.GONE);
            else {
                messageCountView.setText(String.valueOf((int) msg.obj));
                messageCountView.setVisibility(View.VISIBLE);
            }
        }

        if (msg.what == 6) {
            if ((int) msg.obj == 0) teamCountView.setVisibility(View.GONE);
            else {
                teamCountView.setText(String.valueOf((int) msg.obj));
                teamCountView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Does nothing until buildUserDialog has built certDialog, or while the dialog is showing. With
     * the cert flag set it shows the dialog; otherwise it shows the authentication prompt.
     */
    protected void showCertDialog() {
        if(certDialog!=null)
        if(!certDialog.isShowing()) {
            // The stored flag is read with a default of false, so a missing key shows the
            // authentication prompt.
            if ( (Boolean) SpUtils.get(getContext(), "is_cert_on", false))certDialog.show();
            else {
                AuthDialogManager.getInstance().show(getContext());
            }
        }

        }



    /**
     * Null until buildUserDialog runs; showCertDialog checks for this.
     */
    private Dialog certDialog;
    private SimpleDraweeView qrCodeView;

    /**
     * Inflates ddknow_qr_view and fills in name, nickname, avatar and QR image. It then wraps the
     * card in a cancelable custom_dialog sized to 90% of display width and 80% of display height.
     * On a 1080x1920 display that is 972 by 1536.
     */
    final void buildUserDialog() {
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.ddknow_qr_view, null);
        TextView txt_name = (TextView) v.findViewById(R.id.txt_name);
        TextView txt_hospital = (TextView) v.findViewById(R.id.txt_hospital);
        SimpleDraweeView imgView = (SimpleDraweeView) v.findViewById(R.id.img_avatar);
        qrCodeView = (SimpleDraweeView) v.findViewById(R.id.img_qr_code);

        // qrCodeView must be assigned first, because loadQrCode uses it.
        loadQrCode();

        txt_name.setText(workBenchData.getData().getName());
        // The hospital line shows the nickname field of the workbench data.
        txt_hospital.setText(workBenchData.getData().getNickname());
        imgView.setImageURI(Uri.parse(workBenchData.getData().getFace()));

        certDialog = new Dialog(getActivity(), R.style.custom_dialog);
        certDialog.setContentView(v);
        certDialog.setCancelable(true);

        Display display = getActivity().getWindowManager().getDefaultDisplay();

        Window dialogWindow = certDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The int cast truncates any fraction, so 1919 * 0.8 = 1535.2 becomes 1535.
        lp.height = (int) (display.getHeight() * 0.8);
        lp.width = (int) (display.getWidth() * 0.9);
        dialogWindow.setAttributes(lp);

    }

    private void loadQrCode() {
        // The image comes from QrCodeUrls.qrCodeUrl(), not from the workbench data.
        qrCodeView.setImageURI(Uri.parse(QrCodeUrls.qrCodeUrl()));
    }

    protected void openHealthy() {
        // Passes isHealthy true along with the doctor's face and name from userInfo.
        if (userInfo != null)
            HealthyMainActivity_.intentBuilder(this).withIsHealthy(true).withDocFace(userInfo.getFace()).withDocName(userInfo.getName()).start();
    }

    protected void openMedic() {
        // Passes healthy false along with the doctor's face and name from userInfo.
        if (userInfo != null)
            HomeMedicActivity_.intent(this).withHealthy(false).withDocFace(userInfo.getFace()).withDocName(userInfo.getName()).start();
    }

    protected void openPatientReviews() {
        // Screen opens only when the "is_cert_on" preference is true.
        if ((Boolean) SpUtils.get(getContext(), "is_cert_on", false))  PatientReviewsActivity_.builderFor(this).start();
        else {
            AuthDialogManager.getInstance().show(getContext());
        }
    }

    protected void openFollowUp() {
        // Same certification check as openPatientReviews.
        if ( (Boolean) SpUtils.get(getContext(), "is_cert_on", false))   FollowUpManagerActivity_.intentBuilder(this).start();
        else {
            AuthDialogManager.getInstance().show(getContext());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, but only while this fragment is not hidden.
        if (!isHidden()) {
            loadData();
        }
    }

}
