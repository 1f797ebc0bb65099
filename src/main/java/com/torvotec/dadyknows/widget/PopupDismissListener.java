/*
 * Puts the host window back to full opacity after the popup closes, undoing the dimming applied by
 * show.
 */
package com.torvotec.dadyknows.widget;

import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener{

    final PopupAnimWindow popup;

    PopupDismissListener(PopupAnimWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onDismiss() {
        popup.setWindowAlpha(1.0f);
    }
}
