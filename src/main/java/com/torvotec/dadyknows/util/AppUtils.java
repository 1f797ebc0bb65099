/*
 * Static helpers around the Android framework: resolving a Uri to a file path, showing tip and
 * confirm dialogs, sharing text through the system chooser and reading the app's version code. The
 * share and version helpers use BaseApp's application context, so they need no context from the
 * caller.
 */
package com.torvotec.dadyknows.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;

import com.torvotec.dadyknows.app.BaseApp;

public class AppUtils {

    /**
     * The file path behind a file:// or content:// (media store) Uri; null when there is none.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Any Uri that is not a file Uri is looked up through its provider, asking only for the
        // DATA column; a null cursor or an empty result gives null.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            // Runs in finally, so the cursor is closed even when reading it throws.
            cursor.close();
        }
    }

    /**
     * A short message with one OK button.
     */
    public static void showTipDialog(Context context, String message) {
        new AlertDialog.Builder(context).setMessage(message).setPositiveButton("确定", null).show();
    }

    /**
     * Shows message with an OK and a cancel button (cancel dismisses), then lets callback wire
     * the buttons.
     */
    public static void showConfirmDialog(Context context, String message, String okText, String cancelText,
                                         DialogButtonsCallback callback, boolean cancelable) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(okText, null)
                .setNegativeButton(cancelText, null)
                .setCancelable(cancelable)
                .show();
        // getButton returns the buttons only once the dialog has been shown, which is why the
        // callback runs after show().
        callback.setupButtons(dialog, dialog.getButton(AlertDialog.BUTTON_POSITIVE), dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
    }

    public static boolean isSdCardMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Offers title, text and url to the apps that share plain text.
     */
    public static void shareContent(String title, String url, String text, String imageUrl) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        // The body joins title, text and url with newlines, and a null part appears as the text
        // "null".
        intent.putExtra(Intent.EXTRA_TEXT, title + "\n" + text + "\n" + url);
        Intent chooser = Intent.createChooser(intent, title);
        // The application context is not an activity, so FLAG_ACTIVITY_NEW_TASK is required to
        // start the chooser from it.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApp.getAppContext().startActivity(chooser);
    }

    public static int getVersionCode() {
        Context context = BaseApp.getAppContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns 0 when the package info cannot be found.
            return 0;
        }
    }
}
