package com.torvotec.dadyknows.been.been;

import java.io.Serializable;

/**
 * Uploaded image
 */
public class UpLoadImageBeen implements Serializable {

    String url;

    public String getUrl() {
        return url;
    }
}
