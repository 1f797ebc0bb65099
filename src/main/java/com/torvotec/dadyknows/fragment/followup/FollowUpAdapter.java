/*
 * Binds each follow-up record to one list row: avatar, name, age, gender, follow-up type, a state
 * label and the creation date. It keeps the owning FollowUpStep so each row's avatar click can
 * start the details screen from that fragment's activity.
 */
package com.torvotec.dadyknows.fragment.followup;

import android.content.Context;

import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.adapter.BaseAdapter2;
import com.torvotec.dadyknows.adapter.ItemViewHolder;
import com.torvotec.dadyknows.been.been.FollowUpBeen;
import com.torvotec.dadyknows.util.TimeUtils;

import java.util.List;

class FollowUpAdapter extends BaseAdapter2<FollowUpBeen> {

    /**
     * Owning fragment; FollowUpItemClickListener reads it to get the activity that starts the
     * details screen.
     */
    final FollowUpStep step;
    FollowUpAdapter(FollowUpStep fragment,Context context, List<FollowUpBeen> list, int layout) {
        super(context, list, layout);
        step=fragment;
    }

    @Override
    public void convert(final ItemViewHolder viewHolder, final FollowUpBeen item, int pos) {
    viewHolder.setImageUri(R.id.user_pic,item.getFace(),true);
        viewHolder.setText(R.id.mine_name,item.getTruename());
        viewHolder.setText(R.id.mine_age,item.getAge());
        viewHolder.setText(R.id.mine_gender,item.getGender());
        viewHolder.setText(R.id.followup_type,item.getFollow_type());

        // Only states 1 and 2 write a label here; any other state value leaves the view's text
        // untouched.
        if(item.getState()==1)    viewHolder.setText(R.id.followup_state,"正在进行");
        if(item.getState()==2)    viewHolder.setText(R.id.followup_state,"已完成");
        // created_at is turned into a string and formatted down to the day, so the row shows year,
        // month and day only.
        viewHolder.setText(R.id.followup_date, TimeUtils.formatTimestamp(String.valueOf(item.getCreated_at()),"yyyy-MM-dd"));

        // A fresh listener on every bind carries the item now bound to this row, so a recycled row
        // opens its new record.
        viewHolder.findView(R.id.mine_avatar).setOnClickListener(new FollowUpItemClickListener(this,item));
    }


}
