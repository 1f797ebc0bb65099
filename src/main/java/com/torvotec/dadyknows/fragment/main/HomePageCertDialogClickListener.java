/*
 * Click handler that opens the certification dialog through HomePageFragment_.showCertDialog(),
 * whichever view was clicked; it keeps the fragment it was built with.
 */
package com.torvotec.dadyknows.fragment.main;

class HomePageCertDialogClickListener implements android.view.View.OnClickListener {
    final HomePageFragment_ fragment;
        
        HomePageCertDialogClickListener(HomePageFragment_ fragment) {
            this.fragment = fragment;
        }
        
        @Override
        public void onClick(android.view.View view) {
            fragment. showCertDialog();
        }
    }
