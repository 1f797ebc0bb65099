/*
 * Posted by RecyclerViewLayout.refresh: it shows the refresh spinner and then asks the host to
 * refresh.
 */
package com.torvotec.dadyknows.base;

class RefreshTask implements Runnable{
    final RecyclerViewLayout owner;

    RefreshTask(RecyclerViewLayout that){
        owner = that;
    }
    @Override
    public void run() {
        owner.swipeRefresh.setRefreshing(true);
        owner.host.onRefresh();
    }
}
