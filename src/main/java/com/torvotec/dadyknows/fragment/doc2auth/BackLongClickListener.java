/*
 * Sends long presses on the back image container to onBackLongClick and consumes the event.
 */
package com.torvotec.dadyknows.fragment.doc2auth;

import android.view.View;

class BackLongClickListener
    implements android.view.View.OnLongClickListener
{

    final DocAuthFragment_ fragment;

    BackLongClickListener(DocAuthFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(View view) {
        fragment.onBackLongClick();
        // Returning true marks the long press as handled, so no ordinary click follows it.
        return true;
    }
}
