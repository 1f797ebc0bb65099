/*
 * Renders search results as rows whose action button reflects team_status; the button opens the
 * invite dialog only when the doctor can still be invited. Every button property is set in each
 * branch, so a recycled holder never keeps the state of an earlier row. The button is hidden on
 * the signed-in doctor's own row.
 */
package com.torvotec.dadyknows.activity.team;

import android.view.View;
import android.widget.Button;

import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.adapter.BaseAdapter2;
import com.torvotec.dadyknows.adapter.ItemViewHolder;
import com.torvotec.dadyknows.been.been.SearchDetail;
import com.torvotec.dadyknows.util.UserPrefs;

import java.util.List;

class SearchResultAdapter extends BaseAdapter2<SearchDetail> {
    final AddMyTeamActivity activity;

    SearchResultAdapter(AddMyTeamActivity activity, List<SearchDetail> data, int layoutResId) {
        super(activity, data, layoutResId);
        this.activity = activity;
    }

    @Override
    public void convert(ItemViewHolder holder, final SearchDetail detail, int position) {
        // Statuses 2, -1 and 1 each give a disabled button with a status label. Any other value,
        // such as 0, gives an enabled invite button.
        if (detail.getTeam_status() == 2) {
            holder.findView(R.id.search_add_btn).setBackgroundResource(R.drawable.bg_button_disable);
            ((Button) (holder.findView(R.id.search_add_btn))).setText("已邀请");
            holder.findView(R.id.search_add_btn).setEnabled(false);
        } else if (detail.getTeam_status() == -1) {
            holder.findView(R.id.search_add_btn).setBackgroundResource(R.drawable.bg_button_disable);
            ((Button) (holder.findView(R.id.search_add_btn))).setText("已拒绝");
            holder.findView(R.id.search_add_btn).setEnabled(false);
        } else if (detail.getTeam_status() == 1) {
            holder.findView(R.id.search_add_btn).setBackgroundResource(R.drawable.bg_button_disable);
            ((Button) (holder.findView(R.id.search_add_btn))).setText("已添加");
            holder.findView(R.id.search_add_btn).setEnabled(false);
        } else {
            holder.findView(R.id.search_add_btn).setBackgroundResource(R.drawable.bg_button_enable);
            ((Button) (holder.findView(R.id.search_add_btn))).setText("邀请");
            holder.findView(R.id.search_add_btn).setEnabled(true);
            // The click listener is attached only in this branch; disabled buttons do not deliver
            // clicks, so a listener left on a recycled holder never fires.
            holder
                    .findView(R.id.search_add_btn)
                    .setOnClickListener(new InviteClickListener(this, detail, holder));
        }

        // The signed-in doctor cannot invite themselves
        holder.findView(R.id.search_add_btn).setVisibility(View.VISIBLE);
        // The stored user id must parse as an integer, or Integer.valueOf throws. The button was
        // just made visible, so only the own-row case ends up hidden, even in a recycled holder.
        if (detail.getId() == Integer.valueOf(UserPrefs.getUserId())) {
            holder.findView(R.id.search_add_btn).setVisibility(View.GONE);
        }

        // The text and avatar are filled in for every status.
        holder.setText(R.id.search_name, detail.getName());
        holder.setText(R.id.search_nick_name, detail.getNickname());
        holder.setText(R.id.search_hospital, detail.getHospital_name());
        holder.setText(R.id.search_department_name, detail.getDepartment_name());
        holder.setText(R.id.search_tag_des, detail.getGoodat());
        holder.setImageUri(R.id.search_avatar, detail.getFace(), true);

    }
}
