/*
 * Shows and edits a doctor's profile. Each onResume reloads the profile: UserInfoCallback stores
 * it and calls showCertiStatus, which sets the status label and then calls bindUserInfo to fill
 * the views, build the picker and photo menu, and load departments and nicknames. Pickers write
 * the chosen id into a field and call a save method, and that method's callback updates the label.
 * An avatar change runs from camera or album, through the result handler and onPhotoCaptured, to
 * the upload, AvatarUploadCallback and saveFace. The callbacks read and write the package-private
 * fields directly, so those fields and the order of items in the lists are shared state.
 */
package com.torvotec.dadyknows.activity.doc;

import android.content.Intent;
import android.net.Uri;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.activity.BaseActivity;
import com.torvotec.dadyknows.activity.common.ImageBrowseActivity_;
import com.torvotec.dadyknows.activity.register.CompleteRegisterHospitalActivity_;
import com.torvotec.dadyknows.activity.register.CompleteRegisterNameActivity_;
import com.torvotec.dadyknows.been.been.DepartmentDetail;
import com.torvotec.dadyknows.been.been.NickNameDetail;
import com.torvotec.dadyknows.been.been.UserCenterInfoDetail;
import com.torvotec.dadyknows.util.AppUtils;
import com.torvotec.dadyknows.util.ImageUtils;
import com.torvotec.dadyknows.util.StringUtils;
import com.torvotec.dadyknows.util.ToastUtils;
import com.torvotec.dadyknows.widget.LoadingDialog;
import com.torvotec.dadyknows.widget.PopupAnimWindow;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.util.ArrayList;

public class DocPersonalMainActivity extends BaseActivity {

    TextView summaryText;

    TextView certiStatusText;

    TextView hospitalText;

    SimpleDraweeView avatarView;

    TextView nicknameText;

    TextView nameText;

    ScrollView scrollView;

    TextView departmentText;

    TextView goodAtText;

    OptionsPickerView<String> pickerView;

    LoadingDialog loadingDialog;

    PopupAnimWindow photoMenu;

    /**
     * Holds the latest profile from the server. It stays null until the first UserInfoCallback
     * success, which is why showCertiStatus checks it.
     */
    UserCenterInfoDetail userInfo;

    /**
     * Set by onPhotoCaptured, which uploads the file only if it exists on disk.
     */
    private File tempImageFile;

    /**
     * departments and departmentNames are parallel lists, as are nicknames and nicknameNames:
     * index i in one matches index i in the other, and the pickers return that index.
     */
    ArrayList<DepartmentDetail> departments = new ArrayList<>();

    ArrayList<NickNameDetail> nicknames = new ArrayList<>();

    ArrayList<String> departmentNames = new ArrayList<>();

    ArrayList<String> nicknameNames = new ArrayList<>();

    /**
     * String form of the profile's hospital id. An empty value or "0" blocks both the department
     * picker and the department list request.
     */
    private String hospitalId;

    String nicknameId;

    String departmentId;

    String departmentType;

    String faceUrl;

    /**
     * Target URI for the camera. It is created again on each bindUserInfo and read back by
     * onCameraResult.
     */
    Uri photoUri;


    @Override
    protected void onResume() {
        // Reloading here also refreshes the labels after the user returns from the name, hospital,
        // introduction, specialty or certification screens.
        super.onResume();
        loadUserInfo();
    }

    protected void editIntro() {
        DocPersonalIntroActivity_.builder(this).content(summaryText.getText().toString()).start();
    }

    protected void openCertifyActivity() {
        DocAuthActivity_.builder(this).status(userInfo.getCerti_status()).start();
    }

    protected void editName() {
        // Passes the current name to the name editor; the changed name appears through the reload
        // in onResume.
        CompleteRegisterNameActivity_.createBuilder(this).withName(nameText.getText().toString()).startForResult(3);
    }

    protected void editHospital() {
        CompleteRegisterHospitalActivity_.createBuilder(this).withHospitalName(hospitalText.getText().toString()).startForResult(4);
    }

    protected void pickDepartment() {
        // With an empty hospital id or "0", only a toast asking the user to choose a hospital
        // first is shown, and the picker stays closed.
        if (StringUtils.isEmpty(hospitalId) || hospitalId.equals("0")) {
            ToastUtils.showToast("请先选择您所在的医院信息");
        } else {
            // The single pickerView is reset on every open, because pickNickname reuses it with a
            // different list and a different listener.
            pickerView.setPicker(departmentNames);
            pickerView.setCyclic(false);
            pickerView.setOnoptionsSelectListener(new DepartmentPickerCallback(this));
            pickerView.show();
        }
    }

    protected void pickNickname() {
        pickerView.setPicker(nicknameNames);
        pickerView.setCyclic(false);
        pickerView.setOnoptionsSelectListener(new NickNamePickerCallback(this));
        pickerView.show();
    }

    protected void showPhotoMenu() {
        photoMenu.show();
    }

    protected void previewAvatar() {
        if (!StringUtils.isEmpty(faceUrl)) {
            ImageBrowseActivity_.builder(this).setUri(faceUrl).start();
        }
    }

    protected void editGoodAt() {
        DocGoodAtActivity_.builder(this).content(goodAtText.getText().toString()).start();
    }

    /**
     * Maps certi_status to a label: 2 means certified, 1 means under review, and any other value,
     * for example 0, means not certified. All other binding is chained from here, so nothing is
     * bound while userInfo is null.
     */
    final void showCertiStatus() {
        if (userInfo != null) {
            if (userInfo.getCerti_status() == 2) {
                certiStatusText.setText("已认证");
            } else if (userInfo.getCerti_status() == 1) {
                certiStatusText.setText("审核中");
            } else {
                certiStatusText.setText("未认证");
            }
            bindUserInfo();
        }

    }

    private void bindUserInfo() {
        // The picker and the camera target file are rebuilt on each bind, which means on every
        // resume.
        pickerView = new OptionsPickerView<>(this);
        photoUri = Uri.fromFile(StringUtils.createImageFile("jpg"));
        avatarView.setImageURI(Uri.parse(userInfo.getFace()));
        nameText.setText(userInfo.getName());
        hospitalText.setText(userInfo.getHospital_name());
        departmentText.setText(userInfo.getDepartment_name());
        nicknameText.setText(userInfo.getNickname());
        goodAtText.setText(userInfo.getGoodat());
        summaryText.setText(userInfo.getSummary());
        // For example, a hospital id of 0 becomes "0", which the check below and pickDepartment
        // both treat as having no hospital.
        hospitalId = String.valueOf(userInfo.getHospital_id());
        faceUrl = userInfo.getFace();
        initPhotoMenu();
        if (!StringUtils.isEmpty(hospitalId) && !hospitalId.equals("0")) {
            // The lists are requested once; later binds skip the requests as soon as either list
            // already holds names.
            if (departmentNames.size() == 0 && nicknameNames.size() == 0) {
                loadDepartmentsAndNicknames();
            }
        }
        scrollView.setVisibility(View.VISIBLE);
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void loadUserInfo() {
        // A new dialog is made for each load. UserInfoCallback.onStart shows it, and bindUserInfo
        // or the list callbacks dismiss it.
        loadingDialog = new LoadingDialog(this);
        request().url("https://api.service.example/doctor/doctorinfo")
                .get(new UserInfoCallback(this));
    }

    private void loadDepartmentsAndNicknames() {
        // Both requests go out together, and each list callback dismisses the loading dialog, so
        // whichever finishes first closes it.
        request().url("https://api.service.example/reg/departmentname")
                .addParam("hospital_id", hospitalId)
                .get(new DepartmentListCallback(this));
        request().url("https://api.service.example/reg/nickname")
                .get(new NickNameListCallback(this));
    }

    private void initPhotoMenu() {
        // The menu is rebuilt on every bind, and each button listener receives the entry_pattern
        // layout so it can clear that layout's animation after acting.
        View upViews = LayoutInflater.from(this).inflate(R.layout.item_popup_menu, null);
        LinearLayout entryPattern = (LinearLayout) upViews.findViewById(R.id.entry_pattern);
        Button camera = (Button) upViews.findViewById(R.id.item_camera_btn);
        Button photoAlbum = (Button) upViews.findViewById(R.id.item_photo_album_btn);
        Button cancel = (Button) upViews.findViewById(R.id.item_cancel_btn);
        photoMenu = new PopupAnimWindow(this, getWindow(), upViews, true);
        camera.setOnClickListener(new CameraOptionListener(this, entryPattern));
        photoAlbum.setOnClickListener(new AlbumOptionListener(this, entryPattern));
        cancel.setOnClickListener(new CancelOptionListener(this, entryPattern));
    }

    private void uploadPhoto() {
        // The upfile parameter carries the current time in milliseconds, alongside the file part
        // of the same name.
        request().url("https://images.service.example/index.php?action=uploadimage")
                .addParam("upfile", String.valueOf(System.currentTimeMillis()))
                .addFile(new Pair<String, File>("upfile", tempImageFile))
                .upload(new AvatarUploadCallback(this));
    }

    protected void onCameraResult(int resultCode) {
        if (resultCode == RESULT_OK) {
            // The camera wrote to photoUri. The image is decoded with
            // ImageUtils.decodeSampledBitmap and saved to a new file, and the path of that new
            // file is what gets uploaded.
            onPhotoCaptured(AppUtils.getPathFromUri(this,
                    Uri.fromFile(ImageUtils.saveBitmapToFile(ImageUtils.decodeSampledBitmap(
                            AppUtils.getPathFromUri(this, photoUri))))));
        }
    }


    protected void onAlbumResult(int resultCode, Intent data) {
        // The result is ignored on cancel or when the intent carries no URI; otherwise the picked
        // image goes through the same decode-and-save path as a camera result.
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            onPhotoCaptured(AppUtils.getPathFromUri(this,
                    Uri.fromFile(ImageUtils.saveBitmapToFile(ImageUtils.decodeSampledBitmap(
                            AppUtils.getPathFromUri(this, data.getData()))))));
        }
    }

    public void onPhotoCaptured(String imagePath) {
        // If the file is missing, a toast is shown and no upload is sent.
        tempImageFile = new File(imagePath);
        if (!tempImageFile.exists()) {
            ToastUtils.showToast("您刚才拍摄的图片，在相册里面没有找到");
        } else {
            uploadPhoto();
        }
    }

    /**
     * saveNickname, saveDepartment and saveFace all post a key and value to the same endpoint; the
     * key selects which profile field changes.
     */
    final void saveNickname(int position) {
        request().url("https://api.service.example/reg/news")
                .addParam("key", "nickname")
                .addParam("value", nicknameId)
                .post(new NicknameTextCallback(this, position));
    }

    /**
     * The department save also sends the type. Both values must be set by DepartmentPickerCallback
     * before this call, and position lets the callback show the chosen name.
     */
    void saveDepartment(int position) {
        request().url("https://api.service.example/reg/news")
                .addParam("key", "department_real_id")
                .addParam("value", departmentId)
                .addParam("type", departmentType)
                .post(new DepartmentNameCallback(this, position));
    }

    /**
     * faceUrl must already hold the uploaded image URL, which AvatarUploadCallback sets just
     * before calling this.
     */
    final void saveFace() {
        request().url("https://api.service.example/reg/news")
                .addParam("key", "face")
                .addParam("value", faceUrl)
                .post(new SaveResultCallback(this));
    }

}
