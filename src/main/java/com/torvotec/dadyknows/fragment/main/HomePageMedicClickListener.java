/*
 * Forwards every click to HomePageFragment_.openMedic(), ignoring the view; the fragment reference
 * is final and set at construction.
 */
package com.torvotec.dadyknows.fragment.main;

class HomePageMedicClickListener implements android.view.View.OnClickListener {
    final HomePageFragment_ fragment;
        
        HomePageMedicClickListener(HomePageFragment_ fragment) {
            this.fragment = fragment;
        }
        
        @Override
        public void onClick(android.view.View view) {
            fragment. openMedic();
        }
    }
