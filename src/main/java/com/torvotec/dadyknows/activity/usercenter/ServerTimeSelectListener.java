/*
 * Adds a picked time range to the activity's shared serverTimes list and redraws the adapter.
 */
package com.torvotec.dadyknows.activity.usercenter;

import com.torvotec.dadyknows.util.StringUtils;
import com.torvotec.dadyknows.widget.TimeSelectCallback;

class ServerTimeSelectListener implements TimeSelectCallback {

    final ServerSetupActivity activity;

    ServerTimeSelectListener(ServerSetupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelected(String startTime, String endTime) {
        // Both ends must be non-empty, otherwise the pick is dropped; "09:00" and "11:30" become
        // the entry "09:00 - 11:30".
        if(!StringUtils.isEmpty(startTime) && !StringUtils.isEmpty(endTime)){
            activity.serverTimes.add(startTime+" - "+endTime);
            activity.adapter.refresh();
        }
    }
}
