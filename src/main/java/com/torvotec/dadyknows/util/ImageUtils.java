/*
 * Decodes large photos with power-of-two downsampling and writes bitmaps as JPEG files in the
 * cache directory.
 */
package com.torvotec.dadyknows.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.torvotec.dadyknows.app.BaseApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks a picked or taken photo before it is uploaded.
 */
public class ImageUtils {

    private static final int MAX_SIDE = 1280;

    /**
     * Decodes the file at path, halving its size until neither side exceeds 1280 px.
     */
    public static Bitmap decodeSampledBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions and allocates no pixels, so the sample size can
        // be chosen before the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // Example: for 4000x3000, 2 still leaves 2000 above 1280, so the size doubles to 4, giving
        // 1000x750 and stopping there.
        while (options.outWidth / sampleSize > MAX_SIDE || options.outHeight / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Saves bitmap as a JPEG in the cache directory and returns the file.
     */
    public static File saveBitmapToFile(Bitmap bitmap) {
        // The millisecond timestamp in the name, e.g. upload_1500000000000.jpg, keeps files from
        // separate calls apart.
        File file = new File(BaseApp.getAppContext().getCacheDir(), "upload_" + System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            // JPEG at quality 80 on the 0–100 scale, trading file size against detail.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.close();
        } catch (IOException e) {
            Logger.error(e.toString());
        }
        return file;
    }
}
