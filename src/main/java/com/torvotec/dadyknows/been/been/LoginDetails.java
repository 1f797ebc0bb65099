/*
 * Read-only pair of the user id and the token, both kept as strings.
 */
package com.torvotec.dadyknows.been.been;

import java.io.Serializable;

/**
 * Logged-in doctor
 */
public class LoginDetails implements Serializable {

    String id;
    String token;

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }
}
