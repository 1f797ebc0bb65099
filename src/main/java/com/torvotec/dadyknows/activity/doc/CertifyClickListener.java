/*
 * Click handler for the certification row; it opens the certification screen through the activity.
 */
package com.torvotec.dadyknows.activity.doc;

import android.view.View;

class CertifyClickListener implements View.OnClickListener {

    final DocPersonalMainActivity_ activity;

    CertifyClickListener(DocPersonalMainActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openCertifyActivity();
    }
}
