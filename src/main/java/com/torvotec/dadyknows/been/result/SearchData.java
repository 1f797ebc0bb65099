/*
 * Extends Result with one SearchBeen payload, stored by reference and returned unchanged.
 */
package com.torvotec.dadyknows.been.result;

import com.torvotec.dadyknows.been.been.SearchBeen;

import java.io.Serializable;

public class SearchData extends Result implements Serializable {
    SearchBeen data;

    public SearchBeen getData() {
        return data;
    }

    public void setData(SearchBeen data) {
        this.data = data;
    }
}
