/*
 * Carries one message row. The server values are read-only through getters, and only isShown can
 * be written, so the list screen keeps its per-row state on the item itself.
 */
package com.torvotec.dadyknows.been.been;

import java.io.Serializable;

/**
 * System or team message
 */
public class ListMessageDetail implements Serializable {

    int id;
    /**
     * is_read and is_accept are ints, and this class fixes no meaning for their values, so callers
     * compare them themselves.
     */
    int is_read;
    String content;
    /**
     * createtime is an int, so any time value stored here must fit in 32 bits; this class fixes no
     * unit.
     */
    int createtime;
    int is_accept;
    int from_id;
    String from_name;
    String from_face;
    String hospital_name;
    String department_name;
    String nickname;
    /**
     * Client-only: whether the row's swipe menu is open.
     */
    boolean isShown;

    public int getId() {
        return id;
    }

    public int getIs_read() {
        return is_read;
    }

    public String getContent() {
        return content;
    }

    public int getCreatetime() {
        return createtime;
    }

    public int getIs_accept() {
        return is_accept;
    }

    public int getFrom_id() {
        return from_id;
    }

    public String getFrom_name() {
        return from_name;
    }

    public String getFrom_face() {
        return from_face;
    }

    public String getHospital_name() {
        return hospital_name;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public String getNickname() {
        return nickname;
    }

    public boolean isShown() {
        return isShown;
    }

    public void setShown(boolean shown) {
        isShown = shown;
    }
}
