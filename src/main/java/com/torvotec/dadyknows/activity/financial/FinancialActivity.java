/*
 * Financial summary screen that shows amounts, balance, cash and a masked account number. It
 * reloads from the server on every resume, so changes made in the account editor appear on return.
 * Its rows open the account editor and the records list.
 */
package com.torvotec.dadyknows.activity.financial;

import android.widget.TextView;

import com.torvotec.dadyknows.activity.BaseActivity;
import com.torvotec.dadyknows.util.UserPrefs;

public class FinancialActivity extends BaseActivity {

    TextView totalView, healthyView, rewardView, familyView, inviteView, balanceView,
            cashView, accountNumView;

    /**
     * Unmasked account number, stored by FinancialManageCallback.
     */
    String accountNum;

    private void loadSummary() {
        newRequest().url("https://api.clinic.example/doctor/doctoraccountman").param("doctor_id", UserPrefs.getUserId()).execute(new FinancialManageCallback(this));
    }

    protected void openRecords() {
        FinancialRecordActivity_.builder(this).start();
    }

    protected void openAccount() {
        FinancialAccountActivity_.builder(this).start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadSummary();
    }
}
