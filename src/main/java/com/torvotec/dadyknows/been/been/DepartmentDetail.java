/*
 * Read-only department record with a numeric id, a numeric type and a name, which stay 0 and null
 * until filled.
 */
package com.torvotec.dadyknows.been.been;

import java.io.Serializable;

/**
 * Department
 */
public class DepartmentDetail implements Serializable {

    int id;
    int type;
    String name;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
