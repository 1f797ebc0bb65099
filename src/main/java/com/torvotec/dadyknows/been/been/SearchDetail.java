/*
 * Read-only search hit with an id, names, hospital and department, expertise text, a face image
 * string and a team status.
 */
package com.torvotec.dadyknows.been.been;

import java.io.Serializable;

/**
 * Doctor found by a search
 */
public class SearchDetail implements Serializable {

    int id;
    String name;
    String nickname;
    String hospital_name;
    String department_name;
    String goodat;
    String face;
    /**
     * An int whose values this class does not interpret; callers decide what each number means.
     */
    int team_status;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHospital_name() {
        return hospital_name;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public String getGoodat() {
        return goodat;
    }

    public String getFace() {
        return face;
    }

    public int getTeam_status() {
        return team_status;
    }
}
