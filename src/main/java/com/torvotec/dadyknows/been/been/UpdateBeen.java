/*
 * Describes a build with a display name, an int code, notes text and a download url; only the code
 * is numeric, so it is the value that can be ordered.
 */
package com.torvotec.dadyknows.been.been;

import java.io.Serializable;

/**
 * Newest app version
 */
public class UpdateBeen implements Serializable {

    String version_name;
    int version_code;
    String version_content;
    String download_url;

    public String getVersion_name() {
        return version_name;
    }

    public int getVersion_code() {
        return version_code;
    }

    public String getVersion_content() {
        return version_content;
    }

    public String getDownload_url() {
        return download_url;
    }
}
