/*
 * Holds twelve String values in package-private fields, each paired with a getter and setter that
 * store and return the value as given, with no validation, trimming or defaults. Values such as
 * rate, income and fans stay as text, so any numeric use needs parsing by the caller. Being
 * Serializable, an instance can be written with Java serialization; WorkBenchData carries one as
 * its payload.
 */
package com.torvotec.dadyknows.been.been;

import java.io.Serializable;

public class WorkBenchBeen implements Serializable {
    /**
     * Every field stays null until its setter runs, and setters accept null, so any getter may
     * return null.
     */
    String face;
    String name;
    String rate;
    String income;
    String nickname;
    String fans;
    String comment;
    String orcode;
    /**
     * Underscored field names give accessors such as getNew_comment, so renaming a field means
     * renaming its getter and setter with it.
     */
    String new_family_doctor;
    String new_health_inquiry;
    String new_comment;
    String new_myocardiac;

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getFans() {
        return fans;
    }

    public void setFans(String fans) {
        this.fans = fans;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getOrcode() {
        return orcode;
    }

    public void setOrcode(String orcode) {
        this.orcode = orcode;
    }

    public String getNew_family_doctor() {
        return new_family_doctor;
    }

    public void setNew_family_doctor(String new_family_doctor) {
        this.new_family_doctor = new_family_doctor;
    }

    public String getNew_health_inquiry() {
        return new_health_inquiry;
    }

    public void setNew_health_inquiry(String new_health_inquiry) {
        this.new_health_inquiry = new_health_inquiry;
    }

    public String getNew_comment() {
        return new_comment;
    }

    public void setNew_comment(String new_comment) {
        this.new_comment = new_comment;
    }

    public String getNew_myocardiac() {
        return new_myocardiac;
    }

    public void setNew_myocardiac(String new_myocardiac) {
        this.new_myocardiac = new_myocardiac;
    }
}
