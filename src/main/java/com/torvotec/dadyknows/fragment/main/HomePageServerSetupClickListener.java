package com.torvotec.dadyknows.fragment.main;

class HomePageServerSetupClickListener implements android.view.View.OnClickListener {
    final HomePageFragment_ fragment;
        
        HomePageServerSetupClickListener(HomePageFragment_ fragment) {
            this.fragment = fragment;
        }
        
        @Override
        public void onClick(android.view.View view) {
            fragment. openFollowUp();
        }
    }
