/*
 * Serializable holder of one record with an int id plus text fields for a creation year, a
 * creation month-day, doctor name and nickname, disease and hospital name. There is no logic
 * beyond getters and setters, and string fields stay null until set.
 */
package com.torvotec.dadyknows.been.been;

import java.io.Serializable;

public class DocHealthyDetail implements Serializable {

    int id;
    /**
     * Year and month-day are kept as two separate strings, so a full date has to be joined by the
     * caller.
     */
    String createtime_year;
    String createtime_month_day;
    String doctor_name;
    String doctor_nickname;
    String disease;
    String hospital_name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCreatetime_year() {
        return createtime_year;
    }

    public void setCreatetime_year(String createtime_year) {
        this.createtime_year = createtime_year;
    }

    public String getCreatetime_month_day() {
        return createtime_month_day;
    }

    public void setCreatetime_month_day(String createtime_month_day) {
        this.createtime_month_day = createtime_month_day;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public String getDoctor_nickname() {
        return doctor_nickname;
    }

    public void setDoctor_nickname(String doctor_nickname) {
        this.doctor_nickname = doctor_nickname;
    }

    public String getDisease() {
        return disease;
    }

    public void setDisease(String disease) {
        this.disease = disease;
    }

    public String getHospital_name() {
        return hospital_name;
    }

    public void setHospital_name(String hospital_name) {
        this.hospital_name = hospital_name;
    }
}
