/*
 * What RecyclerViewLayout needs from its host: the two views it drives, and the callbacks that
 * receive pull-to-refresh and load-more events.
 */
package com.torvotec.dadyknows.base;

import android.support.v4.widget.SwipeRefreshLayout;

import com.torvotec.dadyknows.widget.recyclerview.WrapRecyclerView;

/**
 * the methods RecyclerViewLayout needs from its host
 */
public interface RecyclerViewHost {

    SwipeRefreshLayout getSwipeRefreshLayout();

    WrapRecyclerView getRecyclerView();

    void onRefresh();

    void onLoadMore();
}
