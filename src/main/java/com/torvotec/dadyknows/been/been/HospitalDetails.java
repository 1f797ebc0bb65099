/*
 * Read-only hospital entry holding a numeric id and a name, unset until filled.
 */
package com.torvotec.dadyknows.been.been;

import java.io.Serializable;

/**
 * Hospital
 */
public class HospitalDetails implements Serializable {

    int id;
    String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
