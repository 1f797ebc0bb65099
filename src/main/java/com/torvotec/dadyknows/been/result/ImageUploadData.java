/*
 * Extends Result with a single ImageUploadBeen payload, which getData returns as last set, or
 * null.
 */
package com.torvotec.dadyknows.been.result;

import com.torvotec.dadyknows.been.been.ImageUploadBeen;

import java.io.Serializable;

public class ImageUploadData extends Result implements Serializable {
    ImageUploadBeen data;

    public ImageUploadBeen getData() {
        return data;
    }

    public void setData(ImageUploadBeen data) {
        this.data = data;
    }
}
