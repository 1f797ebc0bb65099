/*
 * Builds and starts system intents for installing an APK, taking a photo and picking from the
 * album. The last two return to the activity under fixed request codes.
 */
package com.torvotec.dadyknows.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

public class IntentUtil {

    /** Request code of the album pick; the activities' onActivityResult read it. */
    public static final int REQUEST_ALBUM = 1;
    /** Request code of the camera. */
    public static final int REQUEST_CAMERA = 2;

    public static void installApk(Context context, String apkPath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The APK MIME type lets the system package installer handle the intent.
        intent.setDataAndType(Uri.fromFile(new File(apkPath)), "application/vnd.android.package-archive");
        // Required because context may be a non-activity context, such as the application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Takes a photo into output; the result comes back with REQUEST_CAMERA.
     */
    public static void openCamera(Activity activity, Uri output) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes the photo to output, so the caller reads it from there after
        // REQUEST_CAMERA comes back.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * Picks an image; the result (its Uri in data) comes back with REQUEST_ALBUM.
     */
    public static void openAlbum(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_ALBUM);
    }
}
