/*
 * Binds team invitation rows and attaches their click handlers. Each bind creates new listeners
 * that carry this adapter and the row's message, so taps reach TeamMessageActivity through the
 * adapter's activity field. Pending rows show accept and reject controls. Answered rows show a
 * status label and a swipe delete action.
 */
package com.torvotec.dadyknows.activity.message;

import android.content.Context;
import android.view.View;

import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.adapter.BaseAdapter2;
import com.torvotec.dadyknows.adapter.ItemViewHolder;
import com.torvotec.dadyknows.been.been.ListMessageDetail;
import com.torvotec.dadyknows.util.FormatUtils;
import com.torvotec.dadyknows.widget.SwipeLayout;

import java.util.List;

class TeamMessageAdapter extends BaseAdapter2<ListMessageDetail> {

	final TeamMessageActivity activity;

	TeamMessageAdapter(TeamMessageActivity activity, Context context,
			List<ListMessageDetail> data, int itemResId) {
		super(context, data, itemResId);
		this.activity = activity;
	}

	@Override
	public void convert(ItemViewHolder mHolder, final ListMessageDetail detail, int position) {
		// Answered rows hide the reply buttons, show a status, and can be swiped open to delete.
		// Swipe drag state is reset on every bind because holders are reused.
		if (!detail.isShown()) ((SwipeLayout) mHolder.findView(R.id.swipe_layout)).close();
		// An is_accept of 0 means unanswered. A value of 1 shows the accepted label, and any other
		// non-zero value shows the rejected label.
		if (detail.getIs_accept() != 0) {
			mHolder.findView(R.id.bottomWrapper).setVisibility(View.GONE);
			mHolder.findView(R.id.tvStatus).setVisibility(View.VISIBLE);
			mHolder.setText(R.id.tvStatus, detail.getIs_accept() == 1 ? "已接受" : "已拒绝");
			// Only answered rows get the tap-to-toggle and delete handlers.
			mHolder.findView(R.id.msg_layer).setOnClickListener(
					new SwipeToggleListener(this, detail, mHolder));
			mHolder.setText(R.id.txtUserName, detail.getFrom_name());
			mHolder.findView(R.id.swipe_delete).setOnClickListener(
					new DeleteClickListener(this, detail));
			((SwipeLayout) mHolder.findView(R.id.swipe_layout)).abortDrag();
		} else {
			mHolder.findView(R.id.bottomWrapper).setVisibility(View.VISIBLE);
			mHolder.findView(R.id.tvStatus).setVisibility(View.GONE);
			mHolder.setText(R.id.txtUserName, detail.getFrom_name());
			((SwipeLayout) mHolder.findView(R.id.swipe_layout)).cancelDrag();
		}
		mHolder.setImageUri(R.id.imgUser, detail.getFrom_face(), true);
		// The creation time goes to the formatter as a string of seconds.
		mHolder.setText(R.id.tvDate, FormatUtils.formatSecondsToDate(String.valueOf(detail.getCreatetime())));
		mHolder.setText(R.id.tvContent, detail.getContent());
		mHolder.findView(R.id.llAccept)
				.setOnClickListener(new AcceptClickListener(this, detail));
		mHolder.findView(R.id.llNoAccept)
				.setOnClickListener(new RejectClickListener(this, detail));
		// Hospital, department and nickname are joined with single spaces; a null field appears as
		// the text null.
		mHolder.setText(R.id.txtTeamName, detail.getHospital_name() + " "
				+ detail.getDepartment_name() + " "
				+ detail.getNickname());
	}

}
