/*
 * Serializable holder of one search hit: int uid, baby_id and wife_id, plus text truename, gender,
 * age and idnumber, with getters and setters.
 */
package com.torvotec.dadyknows.been.been;

import java.io.Serializable;

public class FollowUpSearchBeen implements Serializable{

    /**
     * The three int ids read as 0 when not set.
     */
    int uid;
    int baby_id;
    String truename;
    int wife_id;
    String gender;
    String age;
    String idnumber;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getBaby_id() {
        return baby_id;
    }

    public void setBaby_id(int baby_id) {
        this.baby_id = baby_id;
    }

    public String getTruename() {
        return truename;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    public int getWife_id() {
        return wife_id;
    }

    public void setWife_id(int wife_id) {
        this.wife_id = wife_id;
    }

    /**
     * Accessors are named getGendar and setGendar but read and write the gender field, so
     * bean-style property lookup sees gendar.
     */
    public String getGendar() {
        return gender;
    }

    public void setGendar(String gendar) {
        this.gender = gendar;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getIdnumber() {
        return idnumber;
    }

    public void setIdnumber(String idnumber) {
        this.idnumber = idnumber;
    }
}
