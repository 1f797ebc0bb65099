/*
 * Applies a bank chosen in the single-column picker: it shows the bank's name and records its
 * index, which saveAccount later uses to read bankList.
 */
package com.torvotec.dadyknows.activity.financial;

import com.bigkoo.pickerview.OptionsPickerView;

class BankPickerListener implements OptionsPickerView.OnOptionsSelectListener {

    FinancialAccountActivity activity;

    BankPickerListener(FinancialAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int position, int option2, int option3) {
        this.activity.bankView.setText(this.activity.bankNames.get(position));
        this.activity.selectedBankIndex = position;
    }
}
