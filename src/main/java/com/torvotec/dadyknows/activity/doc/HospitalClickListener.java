/*
 * Click handler for the hospital row; it delegates to editHospital, which opens the hospital
 * editor with the current hospital name.
 */
package com.torvotec.dadyknows.activity.doc;

import android.view.View;

class HospitalClickListener implements View.OnClickListener {

    final DocPersonalMainActivity_ activity;

    HospitalClickListener(DocPersonalMainActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.editHospital();
    }
}
