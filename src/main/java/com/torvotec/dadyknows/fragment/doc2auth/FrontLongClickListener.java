/*
 * Sends long presses on the front image container to onFrontLongClick and consumes the event.
 */
package com.torvotec.dadyknows.fragment.doc2auth;

import android.view.View;

class FrontLongClickListener
    implements android.view.View.OnLongClickListener
{

    final DocAuthFragment_ fragment;

    FrontLongClickListener(DocAuthFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(View view) {
        fragment.onFrontLongClick();
        // Returning true marks the long press as handled, so no ordinary click follows it.
        return true;
    }
}
