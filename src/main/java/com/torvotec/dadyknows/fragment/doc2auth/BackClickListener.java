/*
 * Sends taps on the back image container to DocAuthFragment_.onBackClick.
 */
package com.torvotec.dadyknows.fragment.doc2auth;

import android.view.View;

class BackClickListener
    implements android.view.View.OnClickListener
{

    final DocAuthFragment_ fragment;

    BackClickListener(DocAuthFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // This either opens the picker popup or shows the stored image, depending on whether
        // backPath is empty.
        fragment.onBackClick();
    }
}
