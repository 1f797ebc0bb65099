/*
 * Callback for a wheel selection, given the wheel, the chosen label and that label's index.
 */
package com.torvotec.dadyknows.widget;

public interface OnWheelValueSelectedListener {
    void onValueSelected(WheelView wheelView, String value, int index);
}
