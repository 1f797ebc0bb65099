/*
 * Opens the bank picker when the select-bank image is tapped. showBankPicker shows a toast instead
 * if the banks have not loaded.
 */
package com.torvotec.dadyknows.activity.financial;

import android.view.View;

class SelectBankClickListener implements View.OnClickListener {
    private final FinancialAccountActivity_ activity;

    SelectBankClickListener(final FinancialAccountActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        this.activity.showBankPicker();
    }
}
