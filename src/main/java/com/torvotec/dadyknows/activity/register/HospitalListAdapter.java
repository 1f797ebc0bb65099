/*
 * Binds each HospitalDetails row to its name and to a check mark that is visible only for the
 * activity's selectedPosition. Tapping a row's select area passes that position to a
 * HospitalItemClickListener, which stores the selection and redraws the list.
 */
package com.torvotec.dadyknows.activity.register;

import android.content.Context;
import android.view.View;

import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.adapter.BaseAdapter2;
import com.torvotec.dadyknows.adapter.ItemViewHolder;
import com.torvotec.dadyknows.been.been.HospitalDetails;

import java.util.List;

class HospitalListAdapter extends BaseAdapter2<HospitalDetails> {

		final CompleteRegisterHospitalActivity activity;
		HospitalListAdapter(CompleteRegisterHospitalActivity activity,Context context,
				List<HospitalDetails> items, int layoutResId) {
			super(context, items, layoutResId);
			this.activity = activity;
		}

		@Override
		public void convert(ItemViewHolder holder, HospitalDetails hospital,final int position) {
			 // When selectedPosition is -1, no position matches, so every row hides its check
			 // mark.
			 if (activity.selectedPosition != position){
		          holder.findView(R.id.img_check).setVisibility(View.GONE);
		        }else{
		          holder.findView(R.id.img_check).setVisibility(View.VISIBLE);
		        }
				holder.setText(R.id.txt_name, hospital.getName());
				holder.findView(R.id.rela_select).setOnClickListener(new HospitalItemClickListener(this,position));
		}

    }
