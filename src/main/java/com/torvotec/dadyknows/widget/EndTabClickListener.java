/*
 * Switches the time picker to editing the end time: it highlights the end tab and scrolls both
 * wheels to the hour and minute now shown for the end time.
 */
package com.torvotec.dadyknows.widget;

import android.view.View;

class EndTabClickListener implements View.OnClickListener {


    final TimePickerPanel panel;

    EndTabClickListener(TimePickerPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {

        panel.selecting = 1;
        panel.setTabBackgrounds(panel.endTab, panel.startTab);

        // Moves the wheel to the index whose label equals the displayed text; if no label matches,
        // the wheel stays where it is.
        for (int i = 0; i < panel.hours.length; i++) {
            String shownHour = panel.endHourText.getText().toString();
            if(shownHour.equals(panel.hours[i])) {
                panel.hourWheel.setVisibilityValue(i);
            }
        }
        for (int i = 0; i < panel.minutes.length; i++) {
            String shownMinute = panel.endMinuteText.getText().toString();
            if(shownMinute.equals(panel.minutes[i])) {
                panel.minuteWheel.setVisibilityValue(i);
            }
        }
    }
}
