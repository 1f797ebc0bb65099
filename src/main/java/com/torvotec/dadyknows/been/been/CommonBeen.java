/*
 * Serializable holder of an id, a doctor_id, a msg string and an isShown flag; fields read as 0,
 * null and false until set.
 */
package com.torvotec.dadyknows.been.been;

import java.io.Serializable;

/**
 * 通用返回结果
 */
public class CommonBeen implements Serializable{

    int id;
    int doctor_id;
    String msg;
    boolean isShown;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDoctor_id() {
        return doctor_id;
    }

    public void setDoctor_id(int doctor_id) {
        this.doctor_id = doctor_id;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * With is/set naming, bean-style lookup sees this flag as a property named shown.
     */
    public boolean isShown() {
        return isShown;
    }

    public void setShown(boolean shown) {
        isShown = shown;
    }
}
