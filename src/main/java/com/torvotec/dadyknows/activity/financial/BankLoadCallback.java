/*
 * Stores the bank list from the server and builds the name list the picker shows, so index i in
 * bankNames matches index i in bankList.
 */
package com.torvotec.dadyknows.activity.financial;

import com.torvotec.dadyknows.been.result.BankData;
import com.torvotec.dadyknows.net.callback.ApiCallback;

class BankLoadCallback extends ApiCallback<BankData> {

    FinancialAccountActivity activity;

    BankLoadCallback(FinancialAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BankData bankData) {
        this.activity.bankList = bankData.getData();
        for (int i = 0; i < bankData.getData().size(); i++) {
            // loadBanks always starts bankNames empty, so adding at i appends the names in order.
            this.activity.bankNames.add(i, bankData.getData().get(i).getChname());
        }
        // Matches the bank already shown, from extras or the account query, to its index. An
        // unknown or empty name gives index 0.
        this.activity.selectedBankIndex = Math.max(0, this.activity.bankNames.indexOf(String.valueOf(this.activity.bankView.getText())));
    }
}
