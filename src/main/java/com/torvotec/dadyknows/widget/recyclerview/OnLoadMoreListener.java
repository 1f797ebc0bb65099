/*
 * A single callback with no arguments; the view sets its loading flag just before calling it.
 */
package com.torvotec.dadyknows.widget.recyclerview;

/**
 * Called by WrapRecyclerView when its end is reached.
 */
public interface OnLoadMoreListener {

    void onLoadMore();
}
