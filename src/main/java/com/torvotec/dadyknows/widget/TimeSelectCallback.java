/*
 * Receives the confirmed range as start and end strings in "HH:mm" form.
 */
package com.torvotec.dadyknows.widget;

public interface TimeSelectCallback {
    void onTimeSelected(String start, String end);
}
