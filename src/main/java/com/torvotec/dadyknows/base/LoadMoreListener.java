/*
 * Passes the recycler view's load-more event on to the host of the RecyclerViewLayout that
 * installed it.
 */
package com.torvotec.dadyknows.base;

import com.torvotec.dadyknows.widget.recyclerview.OnLoadMoreListener;

class LoadMoreListener implements OnLoadMoreListener{
    final RecyclerViewLayout owner;

    LoadMoreListener(RecyclerViewLayout that){
        owner = that;
    }
    @Override
    public void onLoadMore() {
        owner.host.onLoadMore();
    }
}
