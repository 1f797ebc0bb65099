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
        
        FinancialRecordAdapter(FinancialRecordFragment fragment, Context param1, List param2, int param3) {
            super(param1, param2, param3);
            this.fragment = fragment;
        }
        
        @Override
        public void convert(ItemViewHolder holder, FinancialRecordBeen o, int position) {
            holder.setText(R.id.time_view, TimeUtils.formatTimestamp(o.getPay_time() + "", "HH:mm\nyyyy-MM-dd"));
            holder.setText(R.id.money_view, o.getPay_price() + "");
            holder.setText(R.id.type_view, o.getPay_type() + "");
        }
    }
