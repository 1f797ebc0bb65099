/*
 * Forwards a click on the settings item to openSetting. It is the one action that needs neither a
 * profile nor certification.
 */
package com.torvotec.dadyknows.fragment.main;

class UserCenterSettingClickListener implements android.view.View.OnClickListener {
    final UserCenterFragment_ fragment;
        
        UserCenterSettingClickListener(UserCenterFragment_ fragment) {
            this.fragment = fragment;
        }
        
        @Override
        public void onClick(android.view.View view) {
            fragment. openSetting();
        }
    }
