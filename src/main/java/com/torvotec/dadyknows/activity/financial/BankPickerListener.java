package com.torvotec.dadyknows.activity.financial;

import com.bigkoo.pickerview.b_2;

class BankPickerListener implements b_2 {

    FinancialAccountActivity activity;

    BankPickerListener(FinancialAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int position, int option2, int option3) {
        this.activity.bankView.setText(this.activity.bankNames.get(position));
        this.activity.selectedBankIndex = position;
    }
}
