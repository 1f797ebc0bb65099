/*
 * One page of SearchDetail items in an ArrayList, with a total kept separately from the list.
 */
package com.torvotec.dadyknows.been.been;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Page of doctors
 */
public class SearchBeen implements Serializable {

    ArrayList<SearchDetail> list;
    int total;

    public ArrayList<SearchDetail> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
