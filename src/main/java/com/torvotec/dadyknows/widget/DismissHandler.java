/*
 * Handles the message sent when the hide animation ends by closing the popup without replaying the
 * animation; other message codes are ignored.
 */
package com.torvotec.dadyknows.widget;

import android.os.Handler;
import android.os.Message;

class DismissHandler extends Handler {

    final PopupAnimWindow popup;

    DismissHandler(PopupAnimWindow popup) {
        this.popup = popup;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what){
            case 0:
                // Uses the non-animated path, because the overridden dismiss would start the hide
                // animation again.
                popup.dismissImmediately();
                break;
        }

    }
}
