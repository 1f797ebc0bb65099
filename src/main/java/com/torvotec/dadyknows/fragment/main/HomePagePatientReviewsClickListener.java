/*
 * Forwards every click to HomePageFragment_.openPatientReviews(), ignoring the view; it holds the
 * fragment given at construction for its whole life.
 */
package com.torvotec.dadyknows.fragment.main;

class HomePagePatientReviewsClickListener implements android.view.View.OnClickListener {
    final HomePageFragment_ fragment;
        
        HomePagePatientReviewsClickListener(HomePageFragment_ fragment) {
            this.fragment = fragment;
        }
        
        @Override
        public void onClick(android.view.View view) {
            fragment. openPatientReviews();
        }
    }
