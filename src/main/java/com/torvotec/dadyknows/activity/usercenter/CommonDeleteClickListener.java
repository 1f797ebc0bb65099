/*
 * Forwards a tap on a row's delete button to the activity's deleteTemplate, with the row position
 * fixed when the row was bound.
 */
package com.torvotec.dadyknows.activity.usercenter;

import android.view.View;

class CommonDeleteClickListener implements View.OnClickListener {
    final CommonAdapter adapter;
    final int position;
    CommonDeleteClickListener(CommonAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.activity.deleteTemplate(position);
    }
}
