package com.torvotec.dadyknows.fragment.main;

class HomePageDoctorPageClickListener implements android.view.View.OnClickListener {
    final HomePageFragment_ fragment;
        
        HomePageDoctorPageClickListener(HomePageFragment_ fragment) {
            this.fragment = fragment;
        }
        
        @Override
        public void onClick(android.view.View view) {
            fragment. openMedic();
        }
    }
