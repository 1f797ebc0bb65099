/*
 * Tracks paging for a swipe-to-refresh recycler view supplied by a RecyclerViewHost. Refresh and
 * load-more events go to the host, which requests the page from getNextPage and reports back
 * through finishLoad. Only successful loads change the page, and setAdapter must run before
 * load-more events can reach the host.
 */
package com.torvotec.dadyknows.base;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.torvotec.dadyknows.app.BaseApp;
import com.torvotec.dadyknows.widget.recyclerview.WrapRecyclerView;

/**
 * to operate of the RecyclerView
 */
public class RecyclerViewLayout {

    RecyclerViewHost host;
    SwipeRefreshLayout swipeRefresh;
    private WrapRecyclerView recyclerView;
    /**
     * Page of the last successful load. It starts at 1 and a successful refresh resets it to 1.
     */
    private int page = 1;


    public int getPage() {
        return page;
    }

    /**
     * @return 1 when refreshing, otherwise page + 1
     */
    public int getNextPage(boolean refresh) {
        // With page at 3, a load-more asks for 4 and a refresh asks for 1.
        return refresh ? 1 : page + 1;
    }

    public RecyclerViewLayout(RecyclerViewHost host) {
        if(host != null){
            bindHost(host);
        }else{
            throw new RuntimeException("the RecyclerViewLayout can't be null");
        }
    }

    private void bindHost(RecyclerViewHost host){
        this.host = host;
        recyclerView = this.host.getRecyclerView();
        swipeRefresh = this.host.getSwipeRefreshLayout();
        //set color scheme
        swipeRefresh.setColorSchemeColors(BaseApp.getThemeColor());
        //set the SwipeRefreshLayout's onRefreshListener
        swipeRefresh.setOnRefreshListener(new SwipeRefreshListener(this));
    }

    //refresh the recyclerView
    public void refresh(){
        //if refresh,scroll to top
        if(recyclerView.getAdapter() != null){
            // The scroll happens at once, while the spinner and the host's onRefresh follow later
            // in a task posted to the refresh view.
            recyclerView.scrollToPosition(0);
        }
        //start to refresh anim
        swipeRefresh.post(new RefreshTask(this));

    }
    //set the RecyclerView's adapter

    public void  setAdapter(RecyclerView.Adapter adapter){
        recyclerView.setAdapter(adapter);
        // Load-more events reach the host only after an adapter has been set through this method.
        recyclerView.setOnLoadMoreListener(new LoadMoreListener(this));

    }
    //finish refresh job
    public void finishRefresh(boolean refreshSuccess){
        // A failed refresh keeps the current page, so the next load-more continues from it.
        if (refreshSuccess) {
            page = 1;
        }
        recyclerView.setState(WrapRecyclerView.State.NORMAL);
        swipeRefresh.setRefreshing(false);
    }

    //finish refresh or loadMore job
    public void finishLoad(boolean refresh, boolean loadSuccess){
        if(refresh){
            finishRefresh(loadSuccess);
        }else{
            finishLoadMore(loadSuccess);
        }
    }

    /**
     * set the RecyclerView's state to END
     */
    public void setLoadEnd() {

        recyclerView.setState(WrapRecyclerView.State.END);
    }

    public void finishLoadMore(boolean loadSuccess) {
        if (loadSuccess) {
            // With page at 2, a successful load-more moves it to 3. A failed one leaves it at 2,
            // so the same page is asked for again.
            page++;
        }
        recyclerView.setState(WrapRecyclerView.State.NORMAL);
    }

    /**
     * @return the RecyclerView
     */
    public WrapRecyclerView getRecyclerView() {
        return recyclerView;
    }

}
