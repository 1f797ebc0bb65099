/*
 * Sends a click on the records row of the summary screen to openRecords, which opens the records
 * list.
 */
package com.torvotec.dadyknows.activity.financial;

import android.view.View;

class RecordClickListener implements View.OnClickListener {
    private final FinancialActivity_ activity;

    RecordClickListener(final FinancialActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        this.activity.openRecords();
    }
}
