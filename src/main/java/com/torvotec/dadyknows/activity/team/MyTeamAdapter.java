/*
 * Renders each team-member row from a SearchDetail. A status strip is chosen from team_status,
 * then the name, nickname, hospital, department, specialty text and avatar are filled in.
 */
package com.torvotec.dadyknows.activity.team;

import android.view.View;

import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.adapter.BaseAdapter2;
import com.torvotec.dadyknows.adapter.ItemViewHolder;
import com.torvotec.dadyknows.been.been.SearchDetail;

import java.util.List;

class MyTeamAdapter extends BaseAdapter2<SearchDetail> {
    final MyTeamActivity activity;

    MyTeamAdapter(MyTeamActivity activity, List<SearchDetail> data, int layoutResId) {
        super(activity, data, layoutResId);
        this.activity = activity;
    }

    @Override
    public void convert(ItemViewHolder holder, final SearchDetail detail, int position) {
        // Status -1 shows the strip with no image, and status 2 shows it with the bg_my_team_add
        // image; both use a label written one character per line. Any other status, including 1,
        // hides the strip.
        if (detail.getTeam_status() == -1) {
            holder.setImageUri(R.id.my_team_invite_color_img, null, true);
            holder.setText(R.id.my_team_invite_text, "已\n拒\n绝");
            holder.findView(R.id.my_team_disagree_layout).setVisibility(View.VISIBLE);
        } else if (detail.getTeam_status() == 2) {
            holder.setImageUri(R.id.my_team_invite_color_img, "res:///" + R.drawable.bg_my_team_add,
                    true);
            holder.setText(R.id.my_team_invite_text, "已\n邀\n请");
            holder.findView(R.id.my_team_disagree_layout).setVisibility(View.VISIBLE);

        } else {
            // The strip must be hidden explicitly because holders are reused; otherwise a strip
            // from an earlier row would stay visible.
            holder.findView(R.id.my_team_disagree_layout).setVisibility(View.GONE);
        }
        holder.setText(R.id.search_name, detail.getName());
        holder.setText(R.id.search_nick_name, detail.getNickname());
        holder.setText(R.id.search_hospital, detail.getHospital_name());
        holder.setText(R.id.search_department_name, detail.getDepartment_name());
        holder.setText(R.id.search_tag_des, detail.getGoodat());
        holder.setImageUri(R.id.search_avatar, detail.getFace(), true);

    }
}
