/*
 * One review with the author's face, name, star score, text and creation time, plus a nested
 * ReplyComment that stays null when none is set.
 */
package com.torvotec.dadyknows.been.been;

import java.io.Serializable;

/**
 * Patient review
 */
public class PatientReviewBeen implements Serializable {

    String cid;
    String face;
    String truename;
    /**
     * Held as a float, so a fractional score such as 4.5 is kept exactly as given.
     */
    float startnum;
    String content;
    int created_at;
    /**
     * Null unless filled, so readers check it before reading the reply's text or time.
     */
    ReplyComment reply_comment;

    public String getCid() {
        return cid;
    }

    public String getFace() {
        return face;
    }

    public String getTruename() {
        return truename;
    }

    public float getStartnum() {
        return startnum;
    }

    public String getContent() {
        return content;
    }

    public int getCreated_at() {
        return created_at;
    }

    public ReplyComment getReply_comment() {
        return reply_comment;
    }

    /**
     * The doctor's reply.
     */
    public static class ReplyComment implements Serializable {
        String content;
        int created_at;

        public String getContent() {
            return content;
        }

        public int getCreated_at() {
            return created_at;
        }
    }
}
