/*
 * Forwards a click on the common item to openCommon, which opens that screen only when the
 * certification flag is set.
 */
package com.torvotec.dadyknows.fragment.main;

class UserCenterCommonClickListener implements android.view.View.OnClickListener {
    final UserCenterFragment_ fragment;
        
        UserCenterCommonClickListener(UserCenterFragment_ fragment) {
            this.fragment = fragment;
        }
        
        @Override
        public void onClick(android.view.View view) {
            fragment. openCommon();
        }
    }
