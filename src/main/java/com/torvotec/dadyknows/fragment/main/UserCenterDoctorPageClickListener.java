/*
 * Forwards a click on the doctor page item to openDoctorPage, which needs a loaded profile before
 * it opens.
 */
package com.torvotec.dadyknows.fragment.main;

class UserCenterDoctorPageClickListener implements android.view.View.OnClickListener {
    final UserCenterFragment_ fragment;
        
        UserCenterDoctorPageClickListener(UserCenterFragment_ fragment) {
            this.fragment = fragment;
        }
        
        @Override
        public void onClick(android.view.View view) {
            fragment. openDoctorPage();
        }
    }
