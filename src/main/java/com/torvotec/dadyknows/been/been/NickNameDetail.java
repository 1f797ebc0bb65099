/*
 * Read-only pair of a numeric id and a title name, both default until filled.
 */
package com.torvotec.dadyknows.been.been;

import java.io.Serializable;

/**
 * Job title
 */
public class NickNameDetail implements Serializable {

    int id;
    String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
