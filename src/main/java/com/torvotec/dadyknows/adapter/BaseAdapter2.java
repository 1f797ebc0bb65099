/*
 * Base for list adapters. Subclasses supply convert, and the adapter creates ItemViewHolder rows
 * from layoutId and hands each one the item at its position. setItems, addItems and removeItem
 * change the list and then redraw every row with notifyDataSetChanged.
 */
package com.torvotec.dadyknows.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView adapter over a list it shares with its owner (a change to that list shows after
 * notifyDataSetChanged); every row is inflated from one layout and bound in convert.
 */
public abstract class BaseAdapter2<T> extends RecyclerView.Adapter<ItemViewHolder> {

    private final Context context;
    protected List<T> items;
    private final int layoutId;

    public BaseAdapter2(Context context, List<T> items, int layoutId) {
        this.context = context;
        this.items = items;
        this.layoutId = layoutId;
    }

    public abstract void convert(ItemViewHolder holder, T item, int position);

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself; the
        // parent still supplies the layout params.
        return new ItemViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        convert(holder, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return getDataCount();
    }

    public int getDataCount() {
        // A null list counts as empty, so an adapter built before any data arrives shows zero rows
        // instead of failing.
        return items == null ? 0 : items.size();
    }

    public Context getContext() {
        return context;
    }

    /**
     * Shows items instead of the current list.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Appends items (the next page) to the current list.
     */
    public void addItems(List<T> items) {
        // Adds to the list object passed in earlier, so the owner holding that list sees the
        // appended items too.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        // Removes by index, so position must lie between 0 and the current size minus one.
        items.remove(position);
        notifyDataSetChanged();
    }
}
