/*
 * Serializable holder of one follow-up list entry: an int id, text age, truename, face, gender and
 * follow_type, an int created_at and an int state. Only getters and setters exist, with no
 * validation.
 */
package com.torvotec.dadyknows.been.been;

import java.io.Serializable;

public class FollowUpBeen implements Serializable{

    int id;
    /**
     * Age is text, not a number, so numeric sorting or comparison needs parsing.
     */
    String age;
    String truename;
    String face;
    String gender;
    String follow_type;
    int created_at;
    /**
     * No meaning for state values is fixed here; unset, it reads as 0.
     */
    int state;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getTruename() {
        return truename;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getFollow_type() {
        return follow_type;
    }

    public void setFollow_type(String follow_type) {
        this.follow_type = follow_type;
    }

    public int getCreated_at() {
        return created_at;
    }

    public void setCreated_at(int created_at) {
        this.created_at = created_at;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
