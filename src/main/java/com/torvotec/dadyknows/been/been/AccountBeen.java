/*
 * Read-only holder of an account's name, bank and number, all as strings; the fields are
 * package-private with no setters.
 */
package com.torvotec.dadyknows.been.been;

import java.io.Serializable;

/**
 * Bank account of the doctor
 */
public class AccountBeen implements Serializable {

    String account_name;
    String account_bank;
    String account_num;

    public String getAccount_name() {
        return account_name;
    }

    public String getAccount_bank() {
        return account_bank;
    }

    public String getAccount_num() {
        return account_num;
    }
}
