/*
 * Opens or closes a row's swipe menu when its text is tapped and records the new state in the
 * item, keeping the model and the view in step.
 */
package com.torvotec.dadyknows.activity.usercenter;

import android.view.View;

import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.adapter.ItemViewHolder;
import com.torvotec.dadyknows.been.been.CommonBeen;
import com.torvotec.dadyknows.widget.SwipeLayout;

class SwipeToggleClickListener implements View.OnClickListener {
    final CommonAdapter adapter;
    final CommonBeen data;
    final ItemViewHolder holder;
    SwipeToggleClickListener(CommonAdapter adapter, CommonBeen data, ItemViewHolder holder) {
        this.adapter = adapter;
        this.data = data;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The item's flag, not the layout, decides the direction; CommonAdapter reads the same
        // flag to close open rows when they are rebound.
        if (data.isShown()) {
            // The layout is looked up through the holder captured at bind time, so it acts on the
            // row the item was last bound to.
            SwipeLayout layout = (SwipeLayout) holder.findView(R.id.swipe_layout);
            layout.close();
            data.setShown(false);
        } else {
            SwipeLayout layout = (SwipeLayout) holder.findView(R.id.swipe_layout);
            layout.open();
            data.setShown(true);
        }
    }
}
