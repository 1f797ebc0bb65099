/*
 * Read-only pair of a numeric id and a display name for one type.
 */
package com.torvotec.dadyknows.been.been;

import java.io.Serializable;

/**
 * Follow-up type
 */
public class FollowUpTypeBeen implements Serializable {

    int id;
    String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
