/*
 * A medical record: the visit time and the doctor and hospital names as plain strings, four text
 * sections each wrapped in a Text object, and an Inspection holding a list of image strings.
 */
package com.torvotec.dadyknows.been.been;

import java.io.Serializable;
import java.util.List;

/**
 * Medical record
 */
public class RecordBeen implements Serializable {

    String curetime;
    String doctor_name;
    String hospital_name;
    /**
     * Text sections are objects, so reading one takes two null checks, one for the section and one
     * for its txt.
     */
    Text sick_describe;
    Text disease;
    Text doctor_advice;
    Text medication;
    Inspection inspection;

    public String getCuretime() {
        return curetime;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public String getHospital_name() {
        return hospital_name;
    }

    public Text getSick_describe() {
        return sick_describe;
    }

    public Text getDisease() {
        return disease;
    }

    public Text getDoctor_advice() {
        return doctor_advice;
    }

    public Text getMedication() {
        return medication;
    }

    public Inspection getInspection() {
        return inspection;
    }

    /**
     * A text entry.
     */
    public static class Text implements Serializable {
        String txt;

        public String getTxt() {
            return txt;
        }
    }

    /**
     * Inspection images.
     */
    public static class Inspection implements Serializable {
        /**
         * Null when unset, which is not the same as an empty list, so callers check for both.
         */
        List<String> imgs;

        public List<String> getImgs() {
            return imgs;
        }
    }
}
