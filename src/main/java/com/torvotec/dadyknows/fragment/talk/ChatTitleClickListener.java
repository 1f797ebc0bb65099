/*
 * Opens the health-data screen for the chat peer's RobotUser when the title's right button is
 * tapped; with no robot entry it does nothing.
 */
package com.torvotec.dadyknows.fragment.talk;

import android.content.Intent;
import android.view.View;

import com.torvotec.dadyknows.activity.health.HealthyDataActivity_;
import com.torvotec.dadyknows.activity.talk.RobotUser;
import com.torvotec.dadyknows.database.ContactDao;

class ChatTitleClickListener implements View.OnClickListener {

    final ChatFragment fragment;

    ChatTitleClickListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        final RobotUser rUser = ContactDao.getInstance().getRobotUser(fragment.toChatUsername);
        if (rUser != null) {
            // A robot name of "0" starts the screen with only the uid; any other name is also
            // passed as bid.
            if (!rUser.getRobotName().equals("0")) {
                // FLAG_ACTIVITY_NEW_TASK is set on both launches.
                HealthyDataActivity_.intentBuilder(fragment.getActivity()).flags(Intent.FLAG_ACTIVITY_NEW_TASK).setUid(rUser.getRobotId()).setBid(rUser.getRobotName()).start();
            } else {
                HealthyDataActivity_.intentBuilder(fragment.getActivity()).flags(Intent.FLAG_ACTIVITY_NEW_TASK).setUid(rUser.getRobotId()).start();
            }

        }
    }
}
