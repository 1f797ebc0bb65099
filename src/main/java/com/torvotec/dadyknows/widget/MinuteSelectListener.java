/*
 * Stores a settled minute wheel's choice in the shared TimePickerPanel on the side panel.selecting
 * names, and runs the same start-after-end check as the hour listener, so the tab colour reflects
 * whichever wheel moved last.
 */
package com.torvotec.dadyknows.widget;

import com.torvotec.dadyknows.R;

/**
 * Minute wheel listener for both tabs: selecting picks whether the start or end minute is stored
 * and shown.
 */
class MinuteSelectListener implements OnWheelValueSelectedListener {

    /**
     * The panel also holds the hour indices, written by the hour listener and read by this check.
     */
    final TimePickerPanel panel;

    MinuteSelectListener(TimePickerPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onValueSelected(WheelView wheelView, String value, int index) {

        // Any value other than 0 is treated as the end side.
        if(panel.selecting == 0) {
            panel.startMinuteIndex = index;
            panel.startMinuteText.setText(wheelView.getCurrentVisibilityValue());
        } else {
            panel.endMinuteIndex = index;
            panel.endMinuteText.setText(wheelView.getCurrentVisibilityValue());
        }
        // Only the active tab is recoloured. Equal times pass here, e.g. 08:30 to 08:30, though
        // ConfirmClickListener rejects them.
        if(panel.startHourIndex > panel.endHourIndex || (panel.startHourIndex == panel.endHourIndex && panel.startMinuteIndex > panel.endMinuteIndex)) {
            // A minute change can flip the result only on equal hour indices: start 7:45 against
            // end 7:15, by index, warns; against 8:15 it does not.
            if(panel.selecting == 0)
                panel.startTab.setBackgroundResource(R.drawable.bg_warn);
            else
                panel.endTab.setBackgroundResource(R.drawable.bg_warn);
        } else {
            if(panel.selecting == 0)
                panel.startTab.setBackgroundResource(R.drawable.bg_click);
            else
                panel.endTab.setBackgroundResource(R.drawable.bg_click);
        }
    }
}
