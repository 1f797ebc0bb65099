/*
 * Runs the in-app update flow from one shared instance. checkUpdate records the installed version
 * name and queries the server. UpdateCallback compares the answer and may call showUpdateDialog,
 * whose update button calls downloadApk. DownloadCallback then drives the dialog button and the
 * progress notification until installation. The helpers read and write the button and progress
 * fields, so only the most recently shown dialog's button changes.
 */
package com.torvotec.dadyknows.base;

import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.activity.BaseActivity;
import com.torvotec.dadyknows.app.BaseApp;
import com.torvotec.dadyknows.been.been.UpdateBeen;
import com.torvotec.dadyknows.net.request.HttpClient;
import com.torvotec.dadyknows.util.FileUtils;

public class UpdateChecker {
    /**
     * Replaced each time a dialog is shown. DownloadCallback changes its label, background and
     * enabled state.
     */
    Button updateButton;
    private Button cancelButton;

    /**
     * Last progress percentage shown, which DownloadCallback uses to skip small changes.
     */
    int progress = 0;
    /**
     * Empty until checkUpdate reads the installed version name, and stays empty if that lookup
     * fails.
     */
    String currentVersion = "";

    UpdateChecker() {
    }

    /**
     * @return the shared instance
     */
    public static UpdateChecker getInstance() {
        return UpdateCheckerHolder.instance;
    }

    /**
     * show soft update dialog
     */
    void showUpdateDialog(final Activity activity, final UpdateBeen been) {
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_update_dialog, null);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity, R.style.CustomDialog);
        dialogBuilder.setView(view);
        final AlertDialog dialog = dialogBuilder.create();
        // The back key and outside touches do not close the dialog, and the cancel button's
        // listener dismisses it.
        dialog.setCancelable(false);
        TextView versionName = (TextView) view.findViewById(R.id.tv_version_name);
        updateButton = (Button) view.findViewById(R.id.update_button);
        cancelButton = (Button) view.findViewById(R.id.cancel_button);
        versionName.setText(been.getVersion_content());
        updateButton.setOnClickListener(new UpdateClickListener(this, activity, been));
        view.findViewById(R.id.cancel_button).setOnClickListener(new CancelClickListener(this, dialog));
        dialog.show();
    }

    /**
     * Download the APK
     */
    void downloadApk(Activity activity, String url) {
        HttpClient.newDownload().url(url)
                .saveDir(FileUtils.getDownloadDir().getAbsolutePath())
                .fileName("Update.apk")
                .download(new DownloadCallback(this, activity));

    }

    /**
     * show apk download progress
     */
    void showDownloadProgress(Context context, int progress) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(BaseApp.getAppContext());
        builder.setSmallIcon(R.mipmap.ic_launcher); //设置通知图标
        builder.setContentTitle(progress == 100 ? "下载完成" : "安装包下载中..."); //设置通知标题
        builder.setContentText(progress == 100 ? "点击安装" : progress + "%");
        builder.setOngoing(true);
        builder.setWhen(System.currentTimeMillis());
        builder.setAutoCancel(false);
        // At 100 the notification gets a tap action that opens the saved Update.apk with the
        // package-archive MIME type.
        if (progress == 100) {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse("file://" + FileUtils.getDownloadDir().getAbsolutePath() + "/Update.apk"), "application/vnd.android.package-archive");
            PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            builder.setContentIntent(contentIntent);
        }
        Notification notification = builder.build(); //notification
        // Every call uses notification id 0, so each update replaces the previous notification
        // rather than adding another.
        NotificationManagerCompat.from(BaseApp.getAppContext()).notify(0, notification);
    }

    /**
     * check the update
     */
    public void checkUpdate(BaseActivity activity) {
        try {
            // Must run before the request, because UpdateCallback compares the server's version
            // name with this value.
            currentVersion = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        activity.newRequest().url("https://doctorapi.app.example/version/newversion")
                .addParam("apptype", "1")
                .addParam("approle", "2")
                .execute(new UpdateCallback(this, activity));
    }
}
