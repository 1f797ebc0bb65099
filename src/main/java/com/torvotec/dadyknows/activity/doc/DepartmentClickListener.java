/*
 * Click handler for the department row; it delegates to pickDepartment, which refuses to open the
 * picker until a hospital is known.
 */
package com.torvotec.dadyknows.activity.doc;

import android.view.View;

class DepartmentClickListener implements View.OnClickListener {

    final DocPersonalMainActivity_ activity;

    DepartmentClickListener(DocPersonalMainActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.pickDepartment();
    }
}
