/*
 * Adapter for system message rows, built by SystemMessageActivity over the fetched page with the
 * item layout it names.
 */
package com.torvotec.dadyknows.activity.message;

import android.content.Context;

import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.adapter.BaseAdapter2;
import com.torvotec.dadyknows.adapter.ItemViewHolder;
import com.torvotec.dadyknows.been.been.ListMessageDetail;
import com.torvotec.dadyknows.util.FormatUtils;

import java.util.List;

/**
 * Binds a system message row: the content as text and the creation time as a date.
 */
class SystemMessageAdapter extends BaseAdapter2<ListMessageDetail> {

	final SystemMessageActivity activity;

	SystemMessageAdapter(SystemMessageActivity activity, Context context,
			List<ListMessageDetail> data, int itemResId) {
		super(context, data, itemResId);
		this.activity = activity;
	}

	@Override
	public void convert(ItemViewHolder mHolder, ListMessageDetail detail, int position) {
		mHolder.setText(R.id.system_msg_content_tv, detail.getContent());
		// createtime is turned into a string first because the formatter takes its seconds value
		// as text.
		mHolder.setText(R.id.system_msg_time_tv, FormatUtils.formatSecondsToDate(String.valueOf(detail.getCreatetime())));
	}
}
