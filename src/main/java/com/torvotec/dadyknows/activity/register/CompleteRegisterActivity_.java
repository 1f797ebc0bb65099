/*
 * Launchable subclass of the registration screen. It reads the docId extra, sets the layout, and
 * binds view fields and click listeners through the AndroidAnnotations view-change notifier. It
 * then calls initViews and routes activity results by request code to the parent's handlers.
 * Launch this class through createBuilder, because the parent alone never binds its views.
 */
package com.torvotec.dadyknows.activity.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvotec.dadyknows.R;
import com.facebook.drawee.view.SimpleDraweeView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CompleteRegisterActivity_ extends CompleteRegisterActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static CompleteRegisterIntentBuilder createBuilder(Context context) {
        return new CompleteRegisterIntentBuilder(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This activity's notifier is installed while super.onCreate runs, so listeners registered
        // in init_ attach to it. The previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so docId is already read when the base class initializes.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Called after the notifier is restored. It fires onViewChanged, which binds the views and
        // then calls initViews.
        setContentView(R.layout.activity_complete_register);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readExtras();
    }

    /**
     * docId is overwritten only when the key is present, so a missing extra leaves the previous or
     * default value.
     */
    private void readExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("docId")) {
                docId = extras_.getInt("docId");
            }
        }
    }

    @Override
    public void setIntent(Intent intent) {
        // Re-reading the extras means a new intent updates docId.
        super.setIntent(intent);
        readExtras();
    }

    @Override
    public void setContentView(int layoutResID) {
        // Every setContentView overload notifies listeners, so the fields are rebound whichever
        // overload is used.
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Each lookup may return null. Listeners are attached only to views that exist, and initViews
     * runs last, once fields and listeners are in place.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        avatarView = ((SimpleDraweeView) hasViews.findViewById(R.id.img_register_avatar));
        nameText = ((TextView) hasViews.findViewById(R.id.tv_register_name));
        nicknameText = ((TextView) hasViews.findViewById(R.id.tv_register_nickname));
        hospitalText = ((TextView) hasViews.findViewById(R.id.tv_register_hospital));
        departmentText = ((TextView) hasViews.findViewById(R.id.tv_register_department));
        {
            View view = hasViews.findViewById(R.id.layout_register_department);
            if (view!= null) {
                view.setOnClickListener(new PickDepartmentClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.layout_register_nickname);
            if (view!= null) {
                view.setOnClickListener(new PickNickNameClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.layout_register_hospital);
            if (view!= null) {
                view.setOnClickListener(new OpenHospitalEditorClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.layout_register_avatar);
            if (view!= null) {
                view.setOnClickListener(new ShowPhotoPopupClickListener(this));
            }
        }
        // Tapping the avatar image opens the full-size face, while tapping the row around it opens
        // the photo popup.
        if (avatarView!= null) {
            avatarView.setOnClickListener(new ShowFaceClickListener(this));
        }
        {
            View view = hasViews.findViewById(R.id.btn_register_done);
            if (view!= null) {
                view.setOnClickListener(new GoToLoginClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.layout_register_name);
            if (view!= null) {
                view.setOnClickListener(new OpenNameEditorClickListener(this));
            }
        }
        initViews();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key handling for platforms before API level 5
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 1 returns from the hospital editor and code 2 from the name editor. Each case also
        // runs a photo handler, which acts only on RESULT_OK, and for the album only when data
        // carries a uri. The editor handlers act whenever data holds the name bundle.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                handleAlbumResult(resultCode, data);
                handleHospitalResult(data);
                break;
            case 2:
                handleCameraResult(resultCode);
                handleNameResult(data);
                break;
            default:
                break;
        }
    }

}
