/*
 * Holds a patient's name, id number and mobile number, plus five History entries for family,
 * personal, surgical, drug-allergy and food-allergy history. Each entry has the same shape and is
 * null when not filled.
 */
package com.torvotec.dadyknows.been.been;

import java.io.Serializable;

/**
 * Personal data of a patient
 */
public class PersonInfoBeen implements Serializable {

    String truename;
    String idnumber;
    String mobile;
    History family_medical_history;
    History personal_history;
    History surgical_history;
    History drug_allergy;
    History food_allergy;

    public String getTruename() {
        return truename;
    }

    public String getIdnumber() {
        return idnumber;
    }

    public String getMobile() {
        return mobile;
    }

    public History getFamily_medical_history() {
        return family_medical_history;
    }

    public History getPersonal_history() {
        return personal_history;
    }

    public History getSurgical_history() {
        return surgical_history;
    }

    public History getDrug_allergy() {
        return drug_allergy;
    }

    public History getFood_allergy() {
        return food_allergy;
    }

    /**
     * One history entry: is_perfect is "true" when filled in.
     */
    public static class History implements Serializable {
        /**
         * A string, not a boolean, so callers compare it with equals and must allow for null.
         */
        String is_perfect;
        String tagstxt;

        public String getIs_perfect() {
            return is_perfect;
        }

        public String getTagstxt() {
            return tagstxt;
        }
    }
}
