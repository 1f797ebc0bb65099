/*
 * Report data for one chat: name and detail lines in attr, wife and baby ids as strings, and a
 * list of image strings. attr is declared as an ArrayList.
 */
package com.torvotec.dadyknows.been.been;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Health report of a chat
 */
public class RecordStatusBeen implements Serializable {

    ArrayList<RecordStatusDetail> attr;
    String wife_id;
    String baby_id;
    List<String> images;

    public ArrayList<RecordStatusDetail> getAttr() {
        return attr;
    }

    public String getWife_id() {
        return wife_id;
    }

    public String getBaby_id() {
        return baby_id;
    }

    public List<String> getImages() {
        return images;
    }
}
