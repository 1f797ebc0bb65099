/*
 * Extends Result with an ImageUploadBeen payload, the same type ImageUploadData carries, returned
 * as last set.
 */
package com.torvotec.dadyknows.been.result;

import com.torvotec.dadyknows.been.been.ImageUploadBeen;

public class UpLoadImageResult extends Result {
    ImageUploadBeen data;

    public ImageUploadBeen getData() {
        return data;
    }

    public void setData(ImageUploadBeen data) {
        this.data = data;
    }
}
