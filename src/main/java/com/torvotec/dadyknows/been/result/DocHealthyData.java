/*
 * Extends Result with a single DocHealthyBeen payload, returned by getData exactly as it was last
 * set.
 */
package com.torvotec.dadyknows.been.result;

import com.torvotec.dadyknows.been.been.DocHealthyBeen;

import java.io.Serializable;

public class DocHealthyData extends Result implements Serializable {
    DocHealthyBeen data;

    public DocHealthyBeen getData() {
        return data;
    }

    public void setData(DocHealthyBeen data) {
        this.data = data;
    }
}
