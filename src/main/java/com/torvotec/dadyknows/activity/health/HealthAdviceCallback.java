/*
 * Handles the health inquiry report response for HealthyMainActivity by copying the returned
 * service times into the activity's shared serviceTimes list and showing the first one in the time
 * label.
 */
package com.torvotec.dadyknows.activity.health;

import com.torvotec.dadyknows.been.result.HealthAdviceData;
import com.torvotec.dadyknows.net.callback.ApiCallback;

import java.util.ArrayList;

class HealthAdviceCallback extends ApiCallback<HealthAdviceData> {

    final HealthyMainActivity activity;

    HealthAdviceCallback(HealthyMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(HealthAdviceData entity) {
        // An empty service time list leaves the earlier times and the label as they were.
        if (entity.getData().getService_time().size() > 0) {
            ArrayList<String> times = entity.getData().getService_time();
            activity.serviceTimes.clear();
            for (int i = 0; i < times.size(); i++) {
                activity.serviceTimes.add(i, times.get(i));
            }
            activity.timeText.setText(times.get(0));
        }
    }
}
