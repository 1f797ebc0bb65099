/*
 * Opens the record details screen for one health record row, passing the record's numeric id as
 * the string extra rid, which RecordDetails_ reads to load that record.
 */
package com.torvotec.dadyknows.activity.health;

import android.view.View;

import com.torvotec.dadyknows.been.been.DocHealthyDetail;

class DetailClickListener implements View.OnClickListener {

    final HealthyDataAdapter adapter;
    final DocHealthyDetail detail;

    DetailClickListener(HealthyDataAdapter adapter, DocHealthyDetail detail) {
        this.adapter = adapter;
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        RecordDetails_.intentBuilder(adapter.getContext()).withRid(String.valueOf(detail.getId())).start();
    }
}
