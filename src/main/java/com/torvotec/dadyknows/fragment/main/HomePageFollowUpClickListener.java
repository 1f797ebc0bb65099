/*
 * Forwards every click to HomePageFragment_.openFollowUp(); the listener keeps its fragment
 * reference for as long as a view holds it.
 */
package com.torvotec.dadyknows.fragment.main;

class HomePageFollowUpClickListener implements android.view.View.OnClickListener {
    final HomePageFragment_ fragment;
        
        HomePageFollowUpClickListener(HomePageFragment_ fragment) {
            this.fragment = fragment;
        }
        
        @Override
        public void onClick(android.view.View view) {
            fragment. openFollowUp();
        }
    }
