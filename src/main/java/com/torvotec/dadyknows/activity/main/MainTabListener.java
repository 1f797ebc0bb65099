/*
 * Maps a checked tab id in MainActivity's radio group to the matching fragment and asks the
 * activity to switch to it.
 */
package com.torvotec.dadyknows.activity.main;

import android.widget.RadioGroup;

import com.torvotec.dadyknows.R;

class MainTabListener implements RadioGroup.OnCheckedChangeListener {

    final MainActivity activity;

    MainTabListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The checked id is passed on so switchFragment can record it as currentTabId; an id not
        // listed here leaves the current fragment and tab id unchanged.
        switch (checkedId) {
            case R.id.home_tab:
                activity.switchFragment(activity.homeFragment, checkedId);
                break;
            case R.id.message_tab:
                activity.switchFragment(activity.messageFragment, checkedId);
                break;
            case R.id.user_tab:
                activity.switchFragment(activity.userCenterFragment, checkedId);
                break;
            default:
                break;
        }
    }
}
