/*
 * One name and detail string pair, forming a line of RecordStatusBeen's attr list.
 */
package com.torvotec.dadyknows.been.been;

import java.io.Serializable;

/**
 * Line of a health report
 */
public class RecordStatusDetail implements Serializable {

    String name;
    String detail;

    public String getName() {
        return name;
    }

    public String getDetail() {
        return detail;
    }
}
