/*
 * Extends Result with a single UserCenterInfoDetail payload, kept by reference so changes to it
 * show through getData.
 */
package com.torvotec.dadyknows.been.result;

import com.torvotec.dadyknows.been.been.UserCenterInfoDetail;

import java.io.Serializable;

public class UserCenterInfoData extends Result implements Serializable {
    UserCenterInfoDetail data;

    public UserCenterInfoDetail getData() {
        return data;
    }

    public void setData(UserCenterInfoDetail data) {
        this.data = data;
    }
}
