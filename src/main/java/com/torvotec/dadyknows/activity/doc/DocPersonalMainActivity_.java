/*
 * Concrete activity that connects the layout to DocPersonalMainActivity. onCreate registers this
 * object with an OnViewChangedNotifier before the parent's onCreate runs. setContentView then
 * triggers onViewChanged, which looks up the views into the inherited fields and attaches one
 * click listener per row. onActivityResult passes camera and album results to the parent's
 * handlers according to the request code. The view fields are null until setContentView has run,
 * and the parent's callbacks use them later.
 */
package com.torvotec.dadyknows.activity.doc;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.util.IntentUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import org.androidannotations.api.SdkVersionHelper;

public final class DocPersonalMainActivity_
        extends DocPersonalMainActivity
        implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    private final org.androidannotations.api.view.OnViewChangedNotifier annotationHelper = new org.androidannotations.api.view.OnViewChangedNotifier();

    public static DocPersonalMainActivityBuilder createBuilder(Fragment fragment) {
        return new DocPersonalMainActivityBuilder(fragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This notifier is swapped in before init registers the listener, so the registration goes
        // to this activity's notifier; the previous notifier is restored after the parent's
        // onCreate.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(annotationHelper);
        init(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the content view is what calls notifyViewChanged, and through it onViewChanged,
        // which fills the view fields.
        setContentView(R.layout.activity_doc_personal_main);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below API level 5, a first back-key press is turned into onBackPressed here; the event
        // is still passed on to super in every case.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView overload notifies, so the views are bound again whichever overload
        // is used.
        annotationHelper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        annotationHelper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        annotationHelper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    private void init(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        summaryText = (TextView) hasViews.findViewById(R.id.doc_personal_intro_et);
        certiStatusText = (TextView) hasViews.findViewById(R.id.doc_personal_cert_status_tv);
        hospitalText = (TextView) hasViews.findViewById(R.id.doc_personal_hospital_tv);
        avatarView = (SimpleDraweeView) hasViews.findViewById(R.id.doc_personal_avatar);
        nicknameText = (TextView) hasViews.findViewById(R.id.doc_personal_nickname_tv);
        nameText = (TextView) hasViews.findViewById(R.id.doc_personal_name_tv);
        scrollView = (ScrollView) hasViews.findViewById(R.id.doc_personal_menu_rl);
        departmentText = (TextView) hasViews.findViewById(R.id.doc_personal_department_tv);
        goodAtText = (TextView) hasViews.findViewById(R.id.doc_personal_good_at_et);
        {
            View view = hasViews.findViewById(R.id.doc_personal_name_rl);
            if (view != null) {
                view.setOnClickListener(new EditNameClickListener(this));
            }
        }
        if (avatarView != null) {
            // Tapping the avatar opens the preview; the bottom row is the one that opens the photo
            // menu.
            avatarView.setOnClickListener(new PreviewAvatarClickListener(this));
        }
        {
            View view = hasViews.findViewById(R.id.doc_personal_nickname_rl);
            if (view != null) {
                view.setOnClickListener(new PickNicknameClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.doc_personal_good_at_rl);
            if (view != null) {
                view.setOnClickListener(new EditGoodAtClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.doc_personal_intro_rl);
            if (view != null) {
                view.setOnClickListener(new EditIntroClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.doc_personal_bottom_rl);
            if (view != null) {
                view.setOnClickListener(new ShowPhotoMenuClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.doc_personal_cert_status_rl);
            if (view != null) {
                view.setOnClickListener(new CertifyClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.doc_personal_department_rl);
            if (view != null) {
                view.setOnClickListener(new DepartmentClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.doc_personal_hospital_rl);
            if (view != null) {
                view.setOnClickListener(new HospitalClickListener(this));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the camera and album codes are handled here; any other request code falls to the
        // default branch and is ignored.
        switch (requestCode) {
            case IntentUtil.REQUEST_CAMERA:
                onCameraResult(resultCode);
                break;
            case IntentUtil.REQUEST_ALBUM:
                onAlbumResult(resultCode, data);
                break;
            default:
                break;
        }
    }

}
