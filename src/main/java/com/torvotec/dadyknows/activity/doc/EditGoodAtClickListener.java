/*
 * Click listener that sends any click to DocPersonalMainActivity_.editGoodAt and never reads which
 * view was clicked.
 */
package com.torvotec.dadyknows.activity.doc;

import android.view.View;

class EditGoodAtClickListener implements View.OnClickListener {
    private final DocPersonalMainActivity_ activity;

    EditGoodAtClickListener(final DocPersonalMainActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        this.activity.editGoodAt();
    }
}
