/*
 * Drives the update button and the progress notification while the new APK downloads. It reports
 * through the shared UpdateChecker's button and progress field, and starts installing the saved
 * file when the download succeeds. Callbacks arrive as start, then progress updates, then success
 * or failure.
 */
package com.torvotec.dadyknows.base;

import android.app.Activity;

import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.net.callback.ApiCallback;
import com.torvotec.dadyknows.util.FileUtils;
import com.torvotec.dadyknows.util.IntentUtil;
import com.torvotec.dadyknows.util.ToastUtils;
import com.squareup.okhttp.Request;

class DownloadCallback extends ApiCallback<String> {
    final UpdateChecker owner;
    final Activity activity;

    DownloadCallback(UpdateChecker that, Activity downloadActivity){
        owner = that;
        activity = downloadActivity;
    }

    @Override
    public void onStart(Request request) {
        super.onStart(request);
        owner.updateButton.setText("安装");
        owner.updateButton.setBackgroundResource(R.drawable.btn_login_blue_selector);
        owner.updateButton.setEnabled(false);
        owner.updateButton.setOnClickListener(new InstallClickListener (this));
    }

    @Override
    public void onProgress(float progress) {
        super.onProgress(progress);
        // Progress arrives as a fraction, so 0.437 becomes 43 after the int cast truncates it.
        int current = (int) (progress * 100);
        // Redraws only when progress has moved more than one point since the last redraw, or has
        // reached 100. With owner.progress at 40, the value 41 is skipped and 42 is shown.
        if (current - owner.progress > 1 || current == 100) {
            owner.showDownloadProgress(activity, current);
            owner.updateButton.setText(current == 100 ? "下载完成.." : "下载中.." + current + "%");
            owner.progress = current;
        }
    }

    @Override
    public void onFailure(Request request, Exception e) {
        super.onFailure(request, e);
        owner.updateButton.setBackgroundResource(R.drawable.btn_login_blue_selector);
        owner.updateButton.setEnabled(true);
        ToastUtils.showToast(e.getMessage());
    }

    @Override
    public void onSuccess(String result) {
        // Reads the file from the same directory and Update.apk name that downloadApk saved it
        // under.
        IntentUtil.installApk(activity.getApplicationContext(), FileUtils.getDownloadDir().getAbsolutePath() + "/Update.apk");
        owner.updateButton.setText("更新中..");
        owner.updateButton.setBackgroundResource(R.drawable.btn_login_blue_selector);
        owner.updateButton.setEnabled(false);
    }
}
