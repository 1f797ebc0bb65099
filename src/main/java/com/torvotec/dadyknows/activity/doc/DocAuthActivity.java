/*
 * Runs the certificate verification screen and picks a fragment from the status extra: the judge
 * view, the finish view, or the upload form. In the form the user picks two photos from the camera
 * or the gallery; each is decoded at reduced size, saved to a file and handed back to the form.
 * Submit uploads the photos through image-host requests, each answered by its own callback, and
 * uploadCert posts pictures as JSON with the user id.
 */
package com.torvotec.dadyknows.activity.doc;

import android.content.Intent;
import android.net.Uri;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.activity.BaseActivity;
import com.torvotec.dadyknows.fragment.doc2auth.DocAuthFinishFragment;
import com.torvotec.dadyknows.fragment.doc2auth.DocAuthFinishFragment_;
import com.torvotec.dadyknows.fragment.doc2auth.DocAuthFragment;
import com.torvotec.dadyknows.fragment.doc2auth.DocAuthFragment_;
import com.torvotec.dadyknows.fragment.doc2auth.DocAuthJudgeFragment;
import com.torvotec.dadyknows.fragment.doc2auth.DocAuthJudgeFragment_;
import com.torvotec.dadyknows.util.AppUtils;
import com.torvotec.dadyknows.util.ImageUtils;
import com.torvotec.dadyknows.util.JsonUtils;
import com.torvotec.dadyknows.util.ToastUtils;
import com.torvotec.dadyknows.util.UserPrefs;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DocAuthActivity extends BaseActivity {

    /**
     * Set from the status extra before initFragments runs. 1 and 2 hide the upload form; any other
     * value shows it.
     */
    int status;

    DocAuthFragment authFragment;

    DocAuthJudgeFragment judgeFragment;

    DocAuthFinishFragment finishFragment;

    MenuItem submitItem;

    private boolean showUpload;

    /**
     * uploadCert sends whatever this holds as JSON under src.
     */
    List<String> pictures;

    /**
     * All three fragments are built even though only one is added, so authFragment is non-null for
     * the menu and result handlers once this has run.
     */
    protected void initFragments() {
        authFragment = DocAuthFragment_.builder().build();
        judgeFragment = DocAuthJudgeFragment_.builder().build();
        finishFragment = DocAuthFinishFragment_.builder().build();
        // Example: status 1 adds the judge fragment and hides submit, while status 0 or 3 adds the
        // upload form and shows submit; 3 also shows a toast.
        if (status == 1) {
            showUpload = false;
            addFragment(R.id.frame_container, judgeFragment, false);
        } else if (status == 2) {
            showUpload = false;
            addFragment(R.id.frame_container, finishFragment, false);
        } else {
            // status 3: the previous submission was rejected
            if (status == 3) {
                ToastUtils.showToast("您的提交的数据没有通过审核!");
            }
            showUpload = true;
            addFragment(R.id.frame_container, authFragment, false);
        }
        // Forces the options menu to be prepared again so the submit item follows the new
        // showUpload value.
        this.getWindow().invalidatePanelMenu(Window.FEATURE_OPTIONS_PANEL);
    }

    /**
     * Cancelled captures are ignored. On success, the photo at the form's photo URI is decoded at
     * reduced size, saved to a new file, and that file's path goes to the form.
     */
    protected void handleCameraResult(int resultCode) {
        if (resultCode == RESULT_OK) {
            String path = AppUtils.getPathFromUri(this,
                    Uri.fromFile(ImageUtils.saveBitmapToFile(ImageUtils.decodeSampledBitmap(AppUtils.getPathFromUri(this, authFragment.getPhotoUri())))));
            authFragment.onImageSelected(path);
        }
    }

    protected void handleGalleryResult(int resultCode, Intent data) {
        // Needs both an OK result and a returned content URI; otherwise the pick is ignored.
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            String path = AppUtils.getPathFromUri(this,
                    Uri.fromFile(ImageUtils.saveBitmapToFile(ImageUtils.decodeSampledBitmap(AppUtils.getPathFromUri(this, data.getData())))));
            authFragment.onImageSelected(path);
        }
    }


    public void uploadFrontImage() {
        // A new list here means a submit keeps nothing from an earlier attempt.
        pictures = new ArrayList<>();
        // Index 0 is the first picked photo, decoded at reduced size and saved again before
        // upload.
        File imageFile = ImageUtils.saveBitmapToFile(ImageUtils.decodeSampledBitmap(authFragment.getImagePaths().get(0)));
        request().url("https://img.medapp.example/index.php?action=uploadimage")
                .addParam("upfile", String.valueOf(System.currentTimeMillis()))
                .addFile(new Pair<String, File>("upfile", imageFile))
                .upload(new DocAuthImageCallback(this));
    }

    public void uploadBackImage() {
        // Index 1 is the second photo. onOptionsItemSelected only starts a submit when both paths
        // are present.
        File imageFile = ImageUtils.saveBitmapToFile(ImageUtils.decodeSampledBitmap(authFragment.getImagePaths().get(1)));
        request().url("https://img.medapp.example/index.php?action=uploadimage")
                .addParam("upfile", String.valueOf(System.currentTimeMillis()))
                .addFile(new Pair<String, File>("upfile", imageFile))
                .upload(new DocAuthSubmitCallback(this));
    }

    /**
     * Posts the doctor id with pictures serialized to JSON, so it depends on pictures having been
     * filled first.
     */
    void uploadCert() {
        request().url("https://doctorapi.medapp.example/doctor/doctorcerti")
                .addParam("doctor_id", UserPrefs.getUserId())
                .addParam("src", JsonUtils.toJson(pictures))
                .post(new DocAuthResultCallback(this));
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_docauth, menu);
        submitItem = menu.findItem(R.id.menu_submit);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_submit) {
            // Exactly two paths start the upload. One path or none shows a toast instead, and
            // nothing is sent.
            if (authFragment.getImagePaths().size() == 2) {
                uploadFrontImage();
            } else if (authFragment.getImagePaths().size() == 1) {
                ToastUtils.showToast("请同时上传医师资格证和执业医师证");
            } else {
                ToastUtils.showToast("请选择必要的证件照片！");
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // showUpload is set in initFragments, so submit is visible only while the upload form is
        // shown.
        if (showUpload) {
            menu.findItem(R.id.menu_submit).setVisible(true);
        } else {
            menu.findItem(R.id.menu_submit).setVisible(false);
        }
        return super.onPrepareOptionsMenu(menu);
    }
}
