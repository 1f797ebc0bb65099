/*
 * Serializable holder of an int id and a chname string, read and written only through plain
 * getters and setters.
 */
package com.torvotec.dadyknows.been.been;

import java.io.Serializable;

public class BankBeen implements Serializable {

    int id;
    String chname;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getChname() {
        return chname;
    }

    public void setChname(String chname) {
        this.chname = chname;
    }
}
