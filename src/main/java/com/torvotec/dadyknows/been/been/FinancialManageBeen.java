/*
 * Serializable holder of eight account figures: num, invite, family, healthy, reward, balance,
 * total and cash, each exposed only through a getter and setter pair. Every figure is stored as a
 * String, so any sum or comparison needs parsing first, and an unset figure is null rather than
 * zero.
 */
package com.torvotec.dadyknows.been.been;

import java.io.Serializable;

public class FinancialManageBeen implements Serializable {

    /**
     * Fields are package-private, so classes in this package can read or assign them directly
     * without going through the setters.
     */
    String account_num;
    String account_invite;
    String account_family;
    String account_healthy;
    String account_reward;
    String account_balance;
    /**
     * No link between total and the other figures is kept here; each value is whatever was last
     * set.
     */
    String account_total;
    String account_cash;

    public String getAccount_num() {
        return account_num;
    }

    public void setAccount_num(String account_num) {
        this.account_num = account_num;
    }

    public String getAccount_invite() {
        return account_invite;
    }

    public void setAccount_invite(String account_invite) {
        this.account_invite = account_invite;
    }

    public String getAccount_family() {
        return account_family;
    }

    public void setAccount_family(String account_family) {
        this.account_family = account_family;
    }

    public String getAccount_healthy() {
        return account_healthy;
    }

    public void setAccount_healthy(String account_healthy) {
        this.account_healthy = account_healthy;
    }

    public String getAccount_reward() {
        return account_reward;
    }

    public void setAccount_reward(String account_reward) {
        this.account_reward = account_reward;
    }

    public String getAccount_balance() {
        return account_balance;
    }

    public void setAccount_balance(String account_balance) {
        this.account_balance = account_balance;
    }

    public String getAccount_total() {
        return account_total;
    }

    public void setAccount_total(String account_total) {
        this.account_total = account_total;
    }

    public String getAccount_cash() {
        return account_cash;
    }

    public void setAccount_cash(String account_cash) {
        this.account_cash = account_cash;
    }
}
