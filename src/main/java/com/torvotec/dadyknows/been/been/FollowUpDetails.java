/*
 * Serializable page of follow-up entries: overall, going and finished counts, a total, a page
 * marker and the FollowUpBeen list for that page.
 */
package com.torvotec.dadyknows.been.been;

import java.io.Serializable;
import java.util.List;

/**
 * 随访详情
 */

public class FollowUpDetails implements Serializable{

    int all_count;
    int going_count;
    int finish_count;
    int total;
    /**
     * Unlike the counts, the page marker is a String.
     */
    String page;
    /**
     * Null until setList is called; the getter returns the stored list itself, so changes made
     * through it show in this object.
     */
    List<FollowUpBeen> list;

    public int getAll_count() {
        return all_count;
    }

    public void setAll_count(int all_count) {
        this.all_count = all_count;
    }

    public int getGoing_count() {
        return going_count;
    }

    public void setGoing_count(int going_count) {
        this.going_count = going_count;
    }

    public int getFinish_count() {
        return finish_count;
    }

    public void setFinish_count(int finish_count) {
        this.finish_count = finish_count;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public List<FollowUpBeen> getList() {
        return list;
    }

    public void setList(List<FollowUpBeen> list) {
        this.list = list;
    }

}
