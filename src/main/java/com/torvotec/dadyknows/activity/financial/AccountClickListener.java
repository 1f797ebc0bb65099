/*
 * Forwards a click on the account row of the financial summary screen to the activity's
 * openAccount, which opens the account editor.
 */
package com.torvotec.dadyknows.activity.financial;

import android.view.View;

class AccountClickListener implements View.OnClickListener {
    private final FinancialActivity_ activity;

    AccountClickListener(final FinancialActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        this.activity.openAccount();
    }
}
