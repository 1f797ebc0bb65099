/*
 * Receives the shown dialog and its two buttons, so the implementation can attach click handling
 * that decides for itself whether to dismiss.
 */
package com.torvotec.dadyknows.util;

import android.support.v7.app.AlertDialog;
import android.view.View;

/**
 * Wires the buttons of a dialog from AppUtils.showConfirmDialog once it is shown.
 */
public interface DialogButtonsCallback {

    void setupButtons(AlertDialog dialog, View okButton, View cancelButton);
}
