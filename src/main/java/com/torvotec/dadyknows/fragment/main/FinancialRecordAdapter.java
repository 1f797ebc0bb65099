/*
 * Fills one row of the financial record list from a FinancialRecordBeen, writing the payment time,
 * amount and payment type into the row's text views. BaseAdapter2 owns the item list and row
 * layout, and convert is its per-row hook.
 */
package com.torvotec.dadyknows.fragment.main;

import android.content.Context;

import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.adapter.BaseAdapter2;
import com.torvotec.dadyknows.adapter.ItemViewHolder;
import com.torvotec.dadyknows.been.been.FinancialRecordBeen;
import com.torvotec.dadyknows.util.TimeUtils;

import java.util.List;

class FinancialRecordAdapter extends BaseAdapter2<FinancialRecordBeen> {
    final FinancialRecordFragment fragment;
        
        FinancialRecordAdapter(FinancialRecordFragment fragment, Context context, List items, int layoutId) {
            super(context, items, layoutId);
            this.fragment = fragment;
        }
        
        @Override
        public void convert(ItemViewHolder holder, FinancialRecordBeen record, int position) {
            // The pay time is turned into text and formatted with a newline inside the pattern, so
            // the row shows the clock time on the first line and the date on the second.
            holder.setText(R.id.time_view, TimeUtils.formatTimestamp(record.getPay_time() + "", "HH:mm\nyyyy-MM-dd"));
            // Concatenating with an empty string turns the amount and the type into text for
            // setText.
            holder.setText(R.id.money_view, record.getPay_price() + "");
            holder.setText(R.id.type_view, record.getPay_type() + "");
        }
    }
