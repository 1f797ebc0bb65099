package com.torvotec.dadyknows.fragment.main;

class HomePageReviewsClickListener implements android.view.View.OnClickListener {
    final HomePageFragment_ fragment;
        
        HomePageReviewsClickListener(HomePageFragment_ fragment) {
            this.fragment = fragment;
        }
        
        @Override
        public void onClick(android.view.View view) {
            fragment. openPatientReviews();
        }
    }
