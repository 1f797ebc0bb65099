/*
 * Finishes an animated popup dismissal: when the hide animation ends, it posts message 0 to the
 * popup's handler, which then closes the window.
 */
package com.torvotec.dadyknows.widget;

import android.view.animation.Animation;

class DismissAnimationListener implements Animation.AnimationListener {

    final PopupAnimWindow popup;

    DismissAnimationListener(PopupAnimWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        popup.handler.sendEmptyMessage(0);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
