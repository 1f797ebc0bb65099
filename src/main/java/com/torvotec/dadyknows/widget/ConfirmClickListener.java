/*
 * Checks the chosen range when the confirm control is tapped. An invalid range shakes and
 * highlights the start tab and keeps the popup open. A valid range goes to the panel's callback as
 * two "HH:mm" strings, and the popup closes.
 */
package com.torvotec.dadyknows.widget;

import android.view.View;

import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.util.ToastUtils;

class ConfirmClickListener implements View.OnClickListener {

    final TimePickerPanel panel;

    ConfirmClickListener(TimePickerPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {

        // Rejects the range unless start is strictly earlier than end, comparing hour indexes
        // first and minute indexes only on a tie. For example, 08:20 to 08:20 fails and 08:10 to
        // 08:20 passes.
        if(panel.startHourIndex >= panel.endHourIndex && (panel.startHourIndex != panel.endHourIndex || panel.startMinuteIndex >= panel.endMinuteIndex)) {
            ToastUtils.showToast("亲,您设置的开始时间\n不能大于结束时间哟");
            panel.startTab.startAnimation(panel.animation);
            // Marks the start time as the one being edited, to match the start tab now carrying
            // the warning background.
            panel.selecting = 0;
            panel.startTab.setBackgroundResource(R.drawable.bg_warn);
            panel.endTab.setBackgroundResource(R.drawable.bg_normal);
        } else {
            String start = panel.startHourText.getText().toString() + ":" + panel.startMinuteText.getText().toString();
            String end = panel.endHourText.getText().toString() + ":" + panel.endMinuteText.getText().toString();
            // callback must have been set through setCallback before this point, or this line
            // throws a NullPointerException.
            panel.callback.onTimeSelected(start, end);
            panel.popup.dismiss();
        }

    }
}
