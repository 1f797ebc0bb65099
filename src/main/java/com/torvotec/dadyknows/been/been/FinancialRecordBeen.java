/*
 * Serializable holder of one payment entry: a price and a type as strings and an int time, with
 * plain accessors.
 */
package com.torvotec.dadyknows.been.been;

import java.io.Serializable;

public class FinancialRecordBeen implements Serializable {

    String  pay_price;
    String pay_type;
    /**
     * Held as an int, so an unset time reads as 0.
     */
    int pay_time;

    public String getPay_price() {
        return pay_price;
    }

    public void setPay_price(String pay_price) {
        this.pay_price = pay_price;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public int getPay_time() {
        return pay_time;
    }

    public void setPay_time(int pay_time) {
        this.pay_time = pay_time;
    }
}
