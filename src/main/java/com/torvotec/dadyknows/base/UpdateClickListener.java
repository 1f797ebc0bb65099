/*
 * Click handler for the update dialog's update button. It starts downloading the APK from the
 * update info's download URL, using the activity the dialog was shown in.
 */
package com.torvotec.dadyknows.base;

import android.app.Activity;
import android.view.View;

import com.torvotec.dadyknows.been.been.UpdateBeen;

class UpdateClickListener implements View.OnClickListener{
    final UpdateChecker owner;
    final Activity activity;
    final UpdateBeen been;

    UpdateClickListener(UpdateChecker that, Activity updateActivity, UpdateBeen updateBeen){
        owner = that;
        activity = updateActivity;
        been = updateBeen;
    }
    @Override
    public void onClick(View v) {
        owner.downloadApk(activity, been.getDownload_url());
    }
}
