/*
 * Binds each saved template to a swipeable row: the text shows the message, tapping it toggles the
 * swipe menu, and the menu's add and delete buttons open the edit screen or ask the activity to
 * delete the entry.
 */
package com.torvotec.dadyknows.activity.usercenter;

import android.content.Context;

import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.adapter.BaseAdapter2;
import com.torvotec.dadyknows.adapter.ItemViewHolder;
import com.torvotec.dadyknows.been.been.CommonBeen;
import com.torvotec.dadyknows.widget.SwipeLayout;

import java.util.List;

class CommonAdapter extends BaseAdapter2<CommonBeen>{

    final CommonActivity activity;

    CommonAdapter(CommonActivity activity,
                  Context context,
                  List<CommonBeen> items,
                  int itemLayoutRes) {
        super(context, items, itemLayoutRes);
        this.activity = activity;
    }

    @Override
    public void convert(ItemViewHolder holder, final CommonBeen data, final int position) {
        // Rows are reused, so a row bound to an item whose flag says open is closed here and the
        // flag cleared; every freshly bound row starts closed.
        if(data.isShown()){
            SwipeLayout layout = (SwipeLayout) holder.findView(R.id.swipe_layout);
            layout.close();
            data.setShown(false);
        }
        holder.setText(R.id.text,data.getMsg());
        holder.findView(R.id.add).setOnClickListener(new CommonAddClickListener(this, data));
        // The position is captured at bind time and handed on to the delete request as the index
        // to remove.
        holder.findView(R.id.delete).setOnClickListener(new CommonDeleteClickListener(this, position));
        holder.findView(R.id.text).setOnClickListener(new SwipeToggleClickListener(this, data, holder));
    }
}
