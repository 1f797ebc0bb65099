/*
 * Forwards every click to HomePageFragment_.openHealthy(), ignoring the view; the fragment
 * reference is set once at construction and never changes.
 */
package com.torvotec.dadyknows.fragment.main;

class HomePageHealthyClickListener implements android.view.View.OnClickListener {
    final HomePageFragment_ fragment;
        
        HomePageHealthyClickListener(HomePageFragment_ fragment) {
            this.fragment = fragment;
        }
        
        @Override
        public void onClick(android.view.View view) {
            fragment. openHealthy();
        }
    }
