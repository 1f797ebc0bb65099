package com.torvotec.dadyknows.base;

import android.support.v4.widget.cm;

class SwipeRefreshListener implements cm{
    final RecyclerViewLayout owner;

    SwipeRefreshListener(RecyclerViewLayout that){
        owner = that;
    }
    @Override
    public void onRefresh() {
        owner.host.onRefresh();
    }
}
