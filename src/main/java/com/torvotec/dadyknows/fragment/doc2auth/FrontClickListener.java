/*
 * Sends taps on the front image container to DocAuthFragment_.onFrontClick.
 */
package com.torvotec.dadyknows.fragment.doc2auth;

import android.view.View;

class FrontClickListener
    implements android.view.View.OnClickListener
{

    final DocAuthFragment_ fragment;

    FrontClickListener(DocAuthFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // This either opens the picker popup or shows the stored image, depending on whether
        // frontPath is empty.
        fragment.onFrontClick();
    }
}
