/*
 * Resolves the folder used for downloaded files and creates it on every call.
 */
package com.torvotec.dadyknows.util;

import android.os.Environment;

import com.torvotec.dadyknows.app.BaseApp;

import java.io.File;

public class FileUtils {

    /**
     * The app's download directory on external storage (internal files dir when there is none).
     */
    public static File getDownloadDir() {
        File dir = BaseApp.getAppContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(BaseApp.getAppContext().getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        // Called on every request, so the directory exists even if it was deleted since the last
        // call.
        dir.mkdirs();
        return dir;
    }
}
