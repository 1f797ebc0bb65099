/*
 * Runs the screen where a newly registered user fills in real name, hospital, department, nickname
 * and photo. Name and hospital are edited in separate activities started for result, with request
 * codes 2 and 1. Department and nickname lists are fetched over the network into paired lists of
 * objects and display names, and the picker listeners index both lists by the same position. A
 * photo that is taken or chosen is resampled, saved to a file and uploaded. Each chosen value is
 * posted to one endpoint as a key/value pair, and the done button opens login and finishes this
 * screen.
 */
package com.torvotec.dadyknows.activity.register;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.activity.BaseActivity;
import com.torvotec.dadyknows.activity.common.ImageBrowseActivity_;
import com.torvotec.dadyknows.activity.login.LoginActivity_;
import com.torvotec.dadyknows.been.been.DepartmentDetail;
import com.torvotec.dadyknows.been.been.NickNameDetail;
import com.torvotec.dadyknows.util.AppUtils;
import com.torvotec.dadyknows.util.ImageUtils;
import com.torvotec.dadyknows.util.StringUtils;
import com.torvotec.dadyknows.util.ToastUtils;
import com.torvotec.dadyknows.widget.LoadingDialog;
import com.torvotec.dadyknows.widget.PopupAnimWindow;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.util.ArrayList;

public class CompleteRegisterActivity extends BaseActivity {

    /**
     * Set from the docId intent extra by CompleteRegisterActivity_; it stays 0 when the extra is
     * absent.
     */
    int docId;

    TextView nameText;
    TextView hospitalText;
    TextView departmentText;
    TextView nicknameText;
    SimpleDraweeView avatarView;


    OptionsPickerView pickerView;

    PopupAnimWindow photoPopup;

    LoadingDialog loadingDialog;

    /**
     * Set only by handleHospitalResult. While it is null or empty, pickDepartment refuses to load
     * departments.
     */
    private String hospitalId;
    /**
     * Holds the id of the last picked department as a string. DepartmentPickListener sets it
     * before calling requestDepartmentName, which sends it.
     */
    String departmentId;
    /**
     * Holds the picked entry's id, not its display name, because NickNamePickListener stores
     * getId() here.
     */
    String nickname;

    String faceUrl;

    /**
     * departments and departmentNames are index-aligned by DepartmentListCallback, so a picker
     * index into the names addresses the same entry in departments.
     */
    ArrayList<DepartmentDetail> departments = new ArrayList<>();
    ArrayList<String> departmentNames = new ArrayList<>();

    /**
     * Kept index-aligned with nickNameNames by NickNameListCallback, the same way as the
     * department pair.
     */
    ArrayList<NickNameDetail> nickNames = new ArrayList<>();
    ArrayList<String> nickNameNames = new ArrayList<>();

    /**
     * Set by setPhotoPath before uploadPhoto attaches it to the request.
     */
    private File photoFile;
    /**
     * Created once in setupPhotoPopup. handleCameraResult reads the captured image back from this
     * uri.
     */
    Uri photoUri;

    /**
     * Called by CompleteRegisterActivity_ after views are bound. The loading dialog, picker and
     * popup are null until it runs.
     */
    protected void initViews() {
        setupPhotoPopup();
    }

    /**
     * Passes the name currently shown. Request code 2 is what routes the reply to
     * handleNameResult.
     */
    protected void openNameEditor() {
        CompleteRegisterNameActivity_.createBuilder(this)
                .withName(nameText.getText().toString())
                .startForResult(2);
    }

    /**
     * Request code 1 is what routes the reply to handleHospitalResult.
     */
    protected void openHospitalEditor() {
        CompleteRegisterHospitalActivity_.createBuilder(this)
                .withHospitalName(hospitalText.getText().toString())
                .startForResult(1);
    }

    /**
     * The department list is fetched per hospital, so a hospital must be chosen first; otherwise
     * only a toast is shown.
     */
    protected void pickDepartment() {
        if (!StringUtils.isEmpty(hospitalId)) {
            loadDepartments();
        } else {
            ToastUtils.showToast("请先填写医院信息");
        }
    }

    /**
     * Fetches the list on every tap, so the picker always shows the server's current entries.
     */
    protected void pickNickName() {
        loadNickNames();
    }

    protected void showPhotoPopup() {
        photoPopup.show();
    }

    /**
     * Does nothing until faceUrl holds a value.
     */
    protected void showFace() {
        if (!StringUtils.isEmpty(faceUrl)) {
            ImageBrowseActivity_.builder(this)
                    .setUri(faceUrl)
                    .start();
        }
    }

    protected void goToLogin() {
        LoginActivity_.intentBuilder(this)
                .start();
        // Finishing removes this screen from the back stack, so back from login does not return
        // here.
        finish();
    }

    /**
     * position is passed to the callback so the label shows that entry's name only after the
     * server accepts the id.
     */
    void requestDepartmentName(int position) {
        request().url("https://api.clinic-app.example/reg/news")
                .param("key", "department_id")
                .param("value", departmentId)
                .post(new DepartmentNameCallback(this, position));
    }

    void requestNickName(int position) {
        request().url("https://api.clinic-app.example/reg/news")
                .param("key", "nickname")
                .param("value", nickname)
                .post(new NickNameSelectCallback(this, position));
    }

    /**
     * DepartmentListCallback fills the paired lists from the reply and then opens the picker.
     */
    private void loadDepartments() {
        request().url("https://api.clinic-app.example/reg/departmentname")
                .param("hospital_id", hospitalId)
                .get(new DepartmentListCallback(this));
    }

    private void loadNickNames() {
        request().url("https://api.clinic-app.example/reg/nickname").get(new NickNameListCallback(this));
    }

    /**
     * A single pickerView is shared by both lists. Its data and listener are replaced on each
     * call, so a selection is handled by the listener for the list shown last. An empty or null
     * list shows a toast instead.
     */
    final void showDepartmentPicker() {
        if (departmentNames != null && departmentNames.size() > 0) {
            pickerView.setPicker(departmentNames);
            pickerView.setCyclic(false);
            pickerView.setOnoptionsSelectListener(new DepartmentPickListener(this));
            pickerView.show();
        } else {
            ToastUtils.showToast("医院信息获取失败");
        }
    }
    final void showNickNamePicker() {
        if (nickNameNames != null && nickNameNames.size() > 0) {
            pickerView.setPicker(nickNameNames);
            pickerView.setCyclic(false);
            pickerView.setOnoptionsSelectListener(new NickNamePickListener(this));
            pickerView.show();
        } else {
            ToastUtils.showToast("职称信息获取失败");
        }
    }


    /**
     * Also creates the loading dialog and the picker, which is why initViews must run before any
     * picker or upload use.
     */
    private void setupPhotoPopup() {
        loadingDialog = new LoadingDialog(this);
        pickerView = new OptionsPickerView(this);
        photoUri = Uri.fromFile(StringUtils.createImageFile("jpg"));

        // Inflated with a null root because the view is handed to PopupAnimWindow, not attached to
        // this layout.
        View content = LayoutInflater.from( this ).inflate( R.layout.item_popup_menu, null );

        LinearLayout layout = (LinearLayout) content.findViewById( R.id.entry_pattern );
        Button chooseFromAlbum = (Button) content.findViewById( R.id.item_photo_album_btn );
        Button takePhoto = (Button) content.findViewById( R.id.item_camera_btn );
        Button cancel = (Button) content.findViewById( R.id.item_cancel_btn );
        photoPopup = new PopupAnimWindow( this, getWindow(), content, true );

        // Every button listener receives the entry_pattern layout along with the activity.
        takePhoto.setOnClickListener(new TakePhotoListener(this, layout));
        chooseFromAlbum.setOnClickListener(new ChooseFromAlbumListener(this, layout));
        cancel.setOnClickListener(new DismissLayoutListener(this, layout));
    }

    /**
     * The dialog is shown before the request starts. The upfile text param carries the current
     * time in milliseconds, and the file part uses the same upfile name.
     */
    private void uploadPhoto() {
        loadingDialog.show();

        request().url("https://img.clinic-app.example/index.php?action=uploadimage")
                .param("upfile", String.valueOf(System.currentTimeMillis()))
                .file(new Pair<String, File>("upfile", photoFile))
                .upload(new ImageUploadCallback(this));
    }

    /**
     * Posts faceUrl under the key face. DismissDialogCallback receives the reply.
     */
    final void updateFace() {
        request().url("https://api.clinic-app.example/reg/news")
                .param("key", "face")
                .param("value", faceUrl)
                .post(new DismissDialogCallback(this));
    }

    /**
     * On RESULT_OK, the photo at photoUri is decoded at a reduced sample size and saved to a new
     * file, and that file's path is passed to setPhotoPath. Any other result code is ignored.
     */
    protected void handleCameraResult(int resultCode) {
        if (resultCode == RESULT_OK) {
            setPhotoPath(AppUtils.getPathFromUri(this, Uri.fromFile(ImageUtils.saveBitmapToFile(
                    ImageUtils.decodeSampledBitmap(AppUtils.getPathFromUri(this, photoUri))))));
        }
    }

    /**
     * Needs RESULT_OK and an intent carrying a content uri. The chosen image then goes through the
     * same decode, save and upload chain as a camera photo.
     */
    protected void handleAlbumResult(int resultCode, Intent data) {
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            setPhotoPath(AppUtils.getPathFromUri(this, Uri.fromFile(ImageUtils.saveBitmapToFile(
                    ImageUtils.decodeSampledBitmap(AppUtils.getPathFromUri(this, data.getData()))))));
        }
    }

    /**
     * Uploads only when the file exists on disk. Otherwise a toast is shown and nothing is sent.
     */
    public void setPhotoPath(String path) {

        photoFile = new File(path);

        if (!photoFile.exists()) {
            ToastUtils.showToast("您刚才拍摄的图片，在相册里面没有找到");
        } else {
            uploadPhoto();
        }
    }

    /**
     * The editor returns a bundle under the extra name, with hospitalName and hospitalId. A
     * missing id becomes an empty string, which keeps department picking blocked.
     */
    protected void handleHospitalResult(Intent data) {
        if (data != null && data.getBundleExtra("name") != null) {
            Bundle bundle = data.getBundleExtra("name");
            hospitalText.setText(bundle.getString("hospitalName", ""));
            hospitalId = bundle.getString("hospitalId", "");
        }
    }

    /**
     * Reads realName from the same name bundle key the hospital editor uses. A missing key clears
     * the label to an empty string.
     */
    protected void handleNameResult(Intent data) {
        if (data != null && data.getBundleExtra("name") != null) {
            Bundle bundle = data.getBundleExtra("name");
            nameText.setText(bundle.getString("realName", ""));
        }
    }
}
