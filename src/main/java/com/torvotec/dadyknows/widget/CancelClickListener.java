/*
 * Closes the time picker popup when the cancel control is tapped; the panel's popup is animated,
 * so it plays its hide animation first.
 */
package com.torvotec.dadyknows.widget;

import android.view.View;

class CancelClickListener implements View.OnClickListener {

    final TimePickerPanel panel;

    CancelClickListener(TimePickerPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {

        panel.popup.dismiss();

    }
}
