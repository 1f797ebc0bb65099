/*
 * Holds uid, is_home_doc and serve_type, all as strings, so flag-like values must be compared as
 * text by callers.
 */
package com.torvotec.dadyknows.been.been;

import java.io.Serializable;

/**
 * Service state of a chat user
 */
public class StatusBeen implements Serializable {

    String uid;
    String is_home_doc;
    String serve_type;

    public String getUid() {
        return uid;
    }

    public String getIs_home_doc() {
        return is_home_doc;
    }

    public String getServe_type() {
        return serve_type;
    }
}
