/*
 * Shows the to-top button once a NestedScrollView has scrolled more than 100 pixels down, hides it
 * otherwise, and logs each vertical offset.
 */
package com.torvotec.dadyknows.widget;

import android.support.v4.widget.NestedScrollView;
import android.view.View;

import com.torvotec.dadyknows.util.Logger;

class ToTopScrollListener implements NestedScrollView.OnScrollChangeListener {
    final ToTopButton button;

    ToTopScrollListener(ToTopButton button) {
        this.button = button;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        Logger.debug(scrollY + "");
        // At exactly 100 the button stays hidden; 101 shows it.
        if (scrollY > 100)
            button.setVisibility(View.VISIBLE);
        else
            button.setVisibility(View.GONE);

    }
}
