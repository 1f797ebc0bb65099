package com.torvotec.dadyknows.fragment.main;

class HomePageFinancialClickListener implements android.view.View.OnClickListener {
    final HomePageFragment_ fragment;
        
        HomePageFinancialClickListener(HomePageFragment_ fragment) {
            this.fragment = fragment;
        }
        
        @Override
        public void onClick(android.view.View view) {
            fragment. openPatientReviews();
        }
    }
