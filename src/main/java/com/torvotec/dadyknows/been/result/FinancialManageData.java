/*
 * Extends Result with one FinancialManageBeen payload; getData yields null when no value has been
 * set yet.
 */
package com.torvotec.dadyknows.been.result;

import com.torvotec.dadyknows.been.been.FinancialManageBeen;

import java.io.Serializable;

public class FinancialManageData extends Result implements Serializable {
    FinancialManageBeen data;

    public FinancialManageBeen getData() {
        return data;
    }

    public void setData(FinancialManageBeen data) {
        this.data = data;
    }
}
