/*
 * Chat user that adds a robot id and name to EaseUser, both as plain fields with getters and
 * setters.
 */
package com.torvotec.dadyknows.activity.talk;

import android.annotation.SuppressLint;

import com.hyphenate.easeui.domain.EaseUser;

@SuppressLint("ParcelCreator")
public class RobotUser extends EaseUser {

    private String robotId;

    private String robotName;

    public RobotUser(String username) {
        // The username is lower-cased before it reaches EaseUser, so "Bot" and "bot" give the same
        // name; a null username throws NullPointerException.
        super(username.toLowerCase());
    }

    public String getRobotId() {
        return robotId;
    }

    public void setRobotId(String robotId) {
        this.robotId = robotId;
    }

    public String getRobotName() {
        return robotName;
    }

    public void setRobotName(String robotName) {
        this.robotName = robotName;
    }

}
