/*
 * Forwards a click on the financial item to openFinancial, which opens the financial screen only
 * for certified doctors.
 */
package com.torvotec.dadyknows.fragment.main;

class UserCenterFinancialClickListener implements android.view.View.OnClickListener {
    final UserCenterFragment_ fragment;
        
        UserCenterFinancialClickListener(UserCenterFragment_ fragment) {
            this.fragment = fragment;
        }
        
        @Override
        public void onClick(android.view.View view) {
            fragment. openFinancial();
        }
    }
