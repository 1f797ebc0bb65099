/*
 * Extends Result with a single PersonInfoBeen payload, kept by reference and null until set.
 */
package com.torvotec.dadyknows.been.result;

import com.torvotec.dadyknows.been.been.PersonInfoBeen;

import java.io.Serializable;

public class PersonInfoData extends Result implements Serializable {
    PersonInfoBeen data;

    public PersonInfoBeen getData() {
        return data;
    }

    public void setData(PersonInfoBeen data) {
        this.data = data;
    }
}
