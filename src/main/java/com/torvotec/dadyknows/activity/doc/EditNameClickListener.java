/*
 * Click handler for the name row; it delegates to editName, which opens the name editor with the
 * current name.
 */
package com.torvotec.dadyknows.activity.doc;

import android.view.View;

class EditNameClickListener implements View.OnClickListener {

    final DocPersonalMainActivity_ activity;

    EditNameClickListener(DocPersonalMainActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.editName();
    }
}
