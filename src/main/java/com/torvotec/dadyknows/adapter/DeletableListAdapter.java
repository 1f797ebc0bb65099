/*
 * Shows deletable text rows. Each bind attaches a DeleteClickListener carrying that row's
 * position. A click removes the item from the shared list, redraws, and then tells the
 * DeleteCallback which position went.
 */
package com.torvotec.dadyknows.adapter;

import android.content.Context;
import android.view.View;

import com.torvotec.dadyknows.R;

import java.util.List;

/**
 * A list of texts, each row with a delete control (layout item_deletable_list).
 */
public class DeletableListAdapter extends BaseAdapter2<String> {

    private DeleteCallback callback;

    public DeletableListAdapter(Context context, List<String> items, int layoutId) {
        super(context, items, layoutId);
    }

    public void setCallback(DeleteCallback callback) {
        this.callback = callback;
    }

    /**
     * Shows the list after the owner changed it, and reports whether it is full (the owner then
     * hides its add row). The code names no maximum, so it never is.
     */
    public void refresh() {
        notifyDataSetChanged();
        if (callback != null) {
            callback.onLimitChanged(false);
        }
    }

    @Override
    public void convert(ItemViewHolder holder, String item, int position) {
        holder.setText(R.id.deletable_text, item);
        // A new listener is set on every bind, so after a deletion the full redraw rebinds the
        // rows with their shifted positions.
        holder.findView(R.id.deletable_delete).setOnClickListener(new DeleteClickListener(position));
    }

    class DeleteClickListener implements View.OnClickListener {
        final int position;

        DeleteClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // The item is removed and the list redrawn before onItemRemoved runs, so the callback
            // already sees the shortened list.
            items.remove(position);
            refresh();
            if (callback != null) {
                callback.onItemRemoved(position);
            }
        }
    }
}
