/*
 * Click handler that installs the downloaded APK, using its DownloadCallback's activity and the
 * same download directory and Update.apk name used by downloadApk.
 */
package com.torvotec.dadyknows.base;

import android.view.View;

import com.torvotec.dadyknows.util.FileUtils;
import com.torvotec.dadyknows.util.IntentUtil;

class InstallClickListener implements View.OnClickListener{

    final DownloadCallback callback;

    InstallClickListener(DownloadCallback that){
        callback = that;
    }
    @Override
    public void onClick(View v) {
        IntentUtil.installApk(callback.activity.getApplicationContext(), FileUtils.getDownloadDir().getAbsolutePath() + "/Update.apk");
    }
}
