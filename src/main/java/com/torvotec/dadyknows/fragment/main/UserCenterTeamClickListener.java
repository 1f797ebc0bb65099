/*
 * Forwards a click on the team item to openTeam, which needs both a loaded profile and the
 * certification flag.
 */
package com.torvotec.dadyknows.fragment.main;

class UserCenterTeamClickListener implements android.view.View.OnClickListener {
    final UserCenterFragment_ fragment;
        
        UserCenterTeamClickListener(UserCenterFragment_ fragment) {
            this.fragment = fragment;
        }
        
        @Override
        public void onClick(android.view.View view) {
            fragment. openTeam();
        }
    }
