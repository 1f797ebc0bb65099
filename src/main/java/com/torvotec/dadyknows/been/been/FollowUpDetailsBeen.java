/*
 * Serializable holder for one follow-up's details: an int follow_at plus text truename, age,
 * gender, idnumber, follow_report and follow_type, with plain accessors only.
 */
package com.torvotec.dadyknows.been.been;

import java.io.Serializable;

public class FollowUpDetailsBeen implements Serializable {

    /**
     * The only numeric field; it reads as 0 when unset, while every string field reads as null.
     */
    int follow_at;
    String truename;
    String age;
    String gender;
    String idnumber;
    /**
     * The report is a single string with no structure imposed here.
     */
    String follow_report;
    String follow_type;

    public int getFollow_at() {
        return follow_at;
    }

    public void setFollow_at(int follow_at) {
        this.follow_at = follow_at;
    }

    public String getTruename() {
        return truename;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getIdnumber() {
        return idnumber;
    }

    public void setIdnumber(String idnumber) {
        this.idnumber = idnumber;
    }

    public String getFollow_report() {
        return follow_report;
    }

    public void setFollow_report(String follow_report) {
        this.follow_report = follow_report;
    }

    public String getFollow_type() {
        return follow_type;
    }

    public void setFollow_type(String follow_type) {
        this.follow_type = follow_type;
    }
}
