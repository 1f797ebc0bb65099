/*
 * Binds each health record to a row of the item layout, filling the disease title, the month-day
 * and year of creation, and the hospital and doctor names, and makes the whole row open that
 * record's details through DetailClickListener.
 */
package com.torvotec.dadyknows.activity.health;

import android.content.Context;

import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.adapter.BaseAdapter2;
import com.torvotec.dadyknows.adapter.ItemViewHolder;
import com.torvotec.dadyknows.been.been.DocHealthyDetail;

import java.util.List;

class HealthyDataAdapter extends BaseAdapter2<DocHealthyDetail> {

    final HealthyDataActivity activity;

    HealthyDataAdapter(HealthyDataActivity activity, Context context, List<DocHealthyDetail> items, int layoutId) {
        super(context, items, layoutId);
        this.activity = activity;
    }

    @Override
    public void convert(ItemViewHolder holder, DocHealthyDetail entity, int pos) {
        holder.setText(R.id.health_title_text, entity.getDisease());
        holder.setText(R.id.date_text, entity.getCreatetime_month_day());
        holder.setText(R.id.year_text, entity.getCreatetime_year());
        holder.setText(R.id.hospital_text, entity.getHospital_name());
        holder.setText(R.id.doctor_text, entity.getDoctor_name());
        // A new listener is set on each bind, so a recycled row view always opens the record it
        // currently shows.
        holder.itemView.setOnClickListener(new DetailClickListener(this, entity));
    }
}
