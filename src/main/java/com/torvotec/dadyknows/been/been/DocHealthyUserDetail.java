/*
 * Read-only patient header; age is kept as a string like the other fields, so callers must parse
 * it before any numeric use.
 */
package com.torvotec.dadyknows.been.been;

import java.io.Serializable;

/**
 * Patient shown above the health data
 */
public class DocHealthyUserDetail implements Serializable {

    String truename;
    String gender;
    String age;
    String mobile;

    public String getTruename() {
        return truename;
    }

    public String getGender() {
        return gender;
    }

    public String getAge() {
        return age;
    }

    public String getMobile() {
        return mobile;
    }
}
