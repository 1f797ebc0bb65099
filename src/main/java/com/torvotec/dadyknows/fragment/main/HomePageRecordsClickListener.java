package com.torvotec.dadyknows.fragment.main;

class HomePageRecordsClickListener implements android.view.View.OnClickListener {
    final HomePageFragment_ fragment;
        
        HomePageRecordsClickListener(HomePageFragment_ fragment) {
            this.fragment = fragment;
        }
        
        @Override
        public void onClick(android.view.View view) {
            fragment. showCertDialog();
        }
    }
