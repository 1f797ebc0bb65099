package com.torvotec.dadyknows.fragment.main;

class HomePageTeamClickListener implements android.view.View.OnClickListener {
    final HomePageFragment_ fragment;
        
        HomePageTeamClickListener(HomePageFragment_ fragment) {
            this.fragment = fragment;
        }
        
        @Override
        public void onClick(android.view.View view) {
            fragment. openHealthy();
        }
    }
