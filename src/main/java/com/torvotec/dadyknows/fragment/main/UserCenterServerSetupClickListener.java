/*
 * Forwards a click on the server setup item to openServerSetup, which passes the best-time list to
 * certified doctors only.
 */
package com.torvotec.dadyknows.fragment.main;

class UserCenterServerSetupClickListener implements android.view.View.OnClickListener {
    final UserCenterFragment_ fragment;
        
        UserCenterServerSetupClickListener(UserCenterFragment_ fragment) {
            this.fragment = fragment;
        }
        
        @Override
        public void onClick(android.view.View view) {
            fragment. openServerSetup();
        }
    }
