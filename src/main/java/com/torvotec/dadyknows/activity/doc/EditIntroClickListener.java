/*
 * Click listener that sends any click to DocPersonalMainActivity_.editIntro and never reads which
 * view was clicked.
 */
package com.torvotec.dadyknows.activity.doc;

import android.view.View;

class EditIntroClickListener implements View.OnClickListener {
    private final DocPersonalMainActivity_ activity;

    EditIntroClickListener(final DocPersonalMainActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        this.activity.editIntro();
    }
}
