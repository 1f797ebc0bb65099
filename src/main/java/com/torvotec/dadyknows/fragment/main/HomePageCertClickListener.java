package com.torvotec.dadyknows.fragment.main;

class HomePageCertClickListener implements android.view.View.OnClickListener {
    final HomePageFragment_ fragment;
        
        HomePageCertClickListener(HomePageFragment_ fragment) {
            this.fragment = fragment;
        }
        
        @Override
        public void onClick(android.view.View view) {
            fragment. showCertDialog();
        }
    }
