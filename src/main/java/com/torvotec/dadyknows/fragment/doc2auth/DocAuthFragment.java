/*
 * Collects two images for submission, a front and a back, each chosen from the camera or the album
 * through a shared popup menu. Tapping an empty side records which side is active in frontSelected
 * and opens the popup. Tapping a filled side opens the image in ImageBrowseActivity_, and a long
 * press offers to delete it. onImageSelected fills the active side and keeps imagePaths with the
 * front first and the back last, which the delete listeners rely on when they remove index 0 or
 * the last entry.
 */
package com.torvotec.dadyknows.fragment.doc2auth;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.activity.common.ImageBrowseActivity_;
import com.torvotec.dadyknows.fragment.BaseFragment;
import com.torvotec.dadyknows.util.AppUtils;
import com.torvotec.dadyknows.util.StringUtils;
import com.torvotec.dadyknows.widget.PopupAnimWindow;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 医生认证信息提交
 */
public class DocAuthFragment extends BaseFragment {

    /**
     * Placeholders shown while a side is empty; they are hidden once an image is chosen and shown
     * again after a delete.
     */
    LinearLayout frontLayout;
    LinearLayout backLayout;
    TextView hintView;
    SimpleDraweeView frontImage;
    SimpleDraweeView backImage;

    LinearLayout menuLayout;
    private Button cameraButton;
    private Button galleryButton;
    private Button cancelButton;

    View popupView;
    /**
     * Built once in initView and shared by both sides; frontSelected tells which side a picked
     * image belongs to.
     */
    PopupAnimWindow popupDialog;

    String frontPath;
    String backPath;
    /**
     * Set by CameraClickListener before the camera opens, and read back through getPhotoUri.
     */
    Uri photoUri;
    /**
     * True while the front side is the popup's target; false, the default, means the back.
     */
    private boolean frontSelected;

    private List<String> imagePaths = new ArrayList<>();

    protected void initView() {
        // initPopup must run first, because it inflates the popupView that PopupAnimWindow is
        // given.
        initPopup();
        popupDialog = new PopupAnimWindow(getContext(), getActivity().getWindow(), popupView, true);
    }

    private void initPopup() {
        popupView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_menu, null);
        menuLayout = (LinearLayout) popupView.findViewById(R.id.ll_menu);
        cameraButton = (Button) popupView.findViewById(R.id.bt_camera);
        galleryButton = (Button) popupView.findViewById(R.id.bt_album);
        cancelButton = (Button) popupView.findViewById(R.id.bt_cancel);

        cameraButton.setOnClickListener(new CameraClickListener(this));
        galleryButton.setOnClickListener(new AlbumClickListener(this));
        cancelButton.setOnClickListener(new CancelClickListener(this));
    }

    protected void onFrontClick() {
        // Set before the popup opens, so the picked image goes to the front.
        frontSelected = true;
        if(StringUtils.isEmpty(frontPath)) {
            popupDialog.show();
        }else {
            ImageBrowseActivity_.builder(getActivity()).setUri(frontPath).start();
        }
    }

    protected void onFrontLongClick() {
        // Deletion is offered only when the front side has an image.
        if(!StringUtils.isEmpty(frontPath))
        AppUtils.showConfirmDialog(getActivity(), "要删除当前图片吗", "删除", "取消", new FrontDeleteCallback(this), true);
    }


    protected void onBackClick() {
        // Set before the popup opens, so the picked image goes to the back.
        frontSelected = false;
        if(StringUtils.isEmpty(backPath)) {
            popupDialog.show();
        }else {
            ImageBrowseActivity_.builder(getActivity()).setUri(backPath).start();
        }
    }

    protected void onBackLongClick() {
        if(!StringUtils.isEmpty(backPath))
            AppUtils.showConfirmDialog(getActivity(), "要删除当前图片吗", "删除", "取消", new BackDeleteCallback(this), true);
    }

    public Uri getPhotoUri() {
        return photoUri;
    }

    public void onImageSelected(String path) {
        String imagePath = "file://" + path;
        if(frontSelected) {
            frontPath = imagePath;
            // Inserted at index 0, so the front stays first even when the back was chosen earlier.
            imagePaths.add(0, imagePath.replace("file://", ""));
            frontImage.setImageURI(Uri.parse(imagePath));
            frontLayout.setVisibility(View.GONE);
        }else {
            backPath = imagePath;
            imagePaths.add(imagePath.replace("file://", "")); // the back path always comes last
            backImage.setImageURI(Uri.parse(imagePath));
            backLayout.setVisibility(View.GONE);
        }
        // The hint appears once either side has an image; refreshHint hides it again only when
        // both paths are empty.
        hintView.setVisibility(View.VISIBLE);
    }

    /**
     * Leaves the hint visible while at least one side still has a path, and does nothing else.
     */
    final  void refreshHint() {
        if(StringUtils.isEmpty(frontPath) && StringUtils.isEmpty(backPath)) {
            hintView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the live list rather than a copy, so the delete listeners change it directly.
     */
    public List<String> getImagePaths() {
        return imagePaths;
    }
}
