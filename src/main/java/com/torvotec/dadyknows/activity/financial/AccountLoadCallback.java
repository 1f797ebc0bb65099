/*
 * Fills the account editor with the doctor's saved payout account when the account query returns.
 */
package com.torvotec.dadyknows.activity.financial;

import com.torvotec.dadyknows.been.result.AccountData;
import com.torvotec.dadyknows.net.callback.ApiCallback;

class AccountLoadCallback extends ApiCallback<AccountData> {

    FinancialAccountActivity activity;

    AccountLoadCallback(FinancialAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AccountData accountData) {
        // Only the first record is used. An empty list leaves the fields as loadExtras and
        // fillFields set them.
        if (accountData.getData().size() > 0) {
            this.activity.nameInput.setText(accountData.getData().get(0).getAccount_name());
            this.activity.bankView.setText(accountData.getData().get(0).getAccount_bank());
            // If the bank list has not arrived yet, or lacks this name, indexOf gives -1 and the
            // index falls back to 0. BankLoadCallback recomputes it from bankView when the banks
            // load.
            this.activity.selectedBankIndex = Math.max(0, this.activity.bankNames.indexOf(accountData.getData().get(0).getAccount_bank()));
            this.activity.accountNumInput.setText(accountData.getData().get(0).getAccount_num());
        }
    }
}
