/*
 * Passes a user's pull-to-refresh gesture to the layout's host. The swipe view shows its own
 * spinner, so none is started here.
 */
package com.torvotec.dadyknows.base;

import android.support.v4.widget.SwipeRefreshLayout;

class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener{
    final RecyclerViewLayout owner;

    SwipeRefreshListener(RecyclerViewLayout that){
        owner = that;
    }
    @Override
    public void onRefresh() {
        owner.host.onRefresh();
    }
}
