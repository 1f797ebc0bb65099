/*
 * Extends Result with a single LoginDetails payload; getData returns null until setData has been
 * called.
 */
package com.torvotec.dadyknows.been.result;

import com.torvotec.dadyknows.been.been.LoginDetails;

import java.io.Serializable;

public class LoginData extends Result implements Serializable {
    LoginDetails data;

    public LoginDetails getData() {
        return data;
    }

    public void setData(LoginDetails data) {
        this.data = data;
    }
}
