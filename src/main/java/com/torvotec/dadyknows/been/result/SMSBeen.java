/*
 * Extends Result with an int data value, which reads 0 until setData is called.
 */
package com.torvotec.dadyknows.been.result;

import java.io.Serializable;

public class SMSBeen extends Result implements Serializable {
    int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
