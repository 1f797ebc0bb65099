/*
 * Tap handler that opens or closes a row's swipe layout and records the new state on the message
 * item itself.
 */
package com.torvotec.dadyknows.activity.message;

import android.view.View;

import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.adapter.ItemViewHolder;
import com.torvotec.dadyknows.been.been.ListMessageDetail;
import com.torvotec.dadyknows.widget.SwipeLayout;

class SwipeToggleListener implements View.OnClickListener {

	final TeamMessageAdapter parent;
	final ListMessageDetail detail;
	final ItemViewHolder holder;

	SwipeToggleListener(TeamMessageAdapter parent, ListMessageDetail detail,
			ItemViewHolder holder) {
		this.parent = parent;
		this.detail = detail;
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		// The open flag lives on the data item, not the view. When the flag is false, the
		// adapter's bind closes the layout again on a recycled holder.
		if (detail.isShown()) {
			((SwipeLayout) holder.findView(R.id.swipe_layout)).close();
			detail.setShown(false);
		} else {
			((SwipeLayout) holder.findView(R.id.swipe_layout)).open();
			detail.setShown(true);
		}
	}
}
