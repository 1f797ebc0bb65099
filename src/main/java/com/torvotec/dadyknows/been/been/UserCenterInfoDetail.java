/*
 * Profile of a doctor: identity, workplace, expertise, certification status, balance, preferred
 * times and service counters, all read-only through getters.
 */
package com.torvotec.dadyknows.been.been;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Doctor profile
 */
public class UserCenterInfoDetail implements Serializable {

    String id;
    String name;
    String face;
    /**
     * hospital_id is an int while department_id is a String, so the two ids need different
     * handling when compared or sent.
     */
    int hospital_id;
    String hospital_name;
    String department_id;
    String department_name;
    String nickname;
    String goodat;
    String summary;
    int certi_status;
    /**
     * The balance is text, not a number, so any arithmetic on it needs parsing first.
     */
    String account_balance;
    /**
     * The getter returns this ArrayList itself, so a change made by a caller alters this object.
     */
    ArrayList<String> best_time;
    int familyservice;
    int healthservice;
    int doctor_team_count;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getFace() {
        return face;
    }

    public int getHospital_id() {
        return hospital_id;
    }

    public String getHospital_name() {
        return hospital_name;
    }

    public String getDepartment_id() {
        return department_id;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getGoodat() {
        return goodat;
    }

    public String getSummary() {
        return summary;
    }

    public int getCerti_status() {
        return certi_status;
    }

    public String getAccount_balance() {
        return account_balance;
    }

    public ArrayList<String> getBest_time() {
        return best_time;
    }

    public int getFamilyservice() {
        return familyservice;
    }

    public int getHealthservice() {
        return healthservice;
    }

    public int getDoctor_team_count() {
        return doctor_team_count;
    }
}
