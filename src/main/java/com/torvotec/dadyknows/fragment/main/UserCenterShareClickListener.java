/*
 * Forwards a click on the share item to share, which does nothing until a profile has been loaded.
 */
package com.torvotec.dadyknows.fragment.main;

class UserCenterShareClickListener implements android.view.View.OnClickListener {
    final UserCenterFragment_ fragment;
        
        UserCenterShareClickListener(UserCenterFragment_ fragment) {
            this.fragment = fragment;
        }
        
        @Override
        public void onClick(android.view.View view) {
            fragment. share();
        }
    }
