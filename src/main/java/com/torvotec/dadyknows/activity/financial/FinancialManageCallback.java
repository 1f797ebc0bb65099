/*
 * Copies the summary response into FinancialActivity's views. The amounts are shown as plain text
 * and the account number in masked form, while the raw number is kept on the activity.
 */
package com.torvotec.dadyknows.activity.financial;

import com.torvotec.dadyknows.been.result.FinancialManageData;
import com.torvotec.dadyknows.net.callback.ApiCallback;
import com.torvotec.dadyknows.util.FormatUtils;

class FinancialManageCallback extends ApiCallback<FinancialManageData> {

    FinancialActivity activity;

    FinancialManageCallback(FinancialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(FinancialManageData financialManageData) {
        // Each value goes through String.valueOf, so it appears with Java's default text form and
        // no extra formatting.
        this.activity.totalView.setText(String.valueOf(financialManageData.getData().getAccount_total()));
        this.activity.healthyView.setText(String.valueOf(financialManageData.getData().getAccount_healthy()));
        this.activity.rewardView.setText(String.valueOf(financialManageData.getData().getAccount_reward()));
        this.activity.familyView.setText(String.valueOf(financialManageData.getData().getAccount_family()));
        this.activity.inviteView.setText(String.valueOf(financialManageData.getData().getAccount_invite()));
        this.activity.balanceView.setText(String.valueOf(financialManageData.getData().getAccount_balance()));
        this.activity.cashView.setText(String.valueOf(financialManageData.getData().getAccount_cash()));
        // The raw number stays on the activity. Only accountNumView gets the masked text from
        // FormatUtils.maskCardNumber.
        this.activity.accountNum = String.valueOf(financialManageData.getData().getAccount_num());
        this.activity.accountNumView.setText(FormatUtils.maskCardNumber(this.activity.accountNum));
    }
}
