/*
 * Shows one user's health records as a paged list with refresh and load-more, with the user's name
 * and phone in a header. initList sets up the list helper and starts the first refresh; the
 * refresh listener calls loadData, whose HealthyDataCallback stores the page in detailList, fills
 * the header and calls updateList. uid and bid come from the intent extras and are passed on to
 * the personal data screen.
 */
package com.torvotec.dadyknows.activity.health;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.activity.BaseActivity;
import com.torvotec.dadyknows.adapter.BaseAdapter2;
import com.torvotec.dadyknows.base.RecyclerViewLayout;
import com.torvotec.dadyknows.been.been.DocHealthyDetail;

import java.util.ArrayList;
import java.util.List;

public class HealthyDataActivity extends BaseActivity {

    TextView phoneText;
    TextView nameText;
    String bid;
    String uid;
    RecyclerViewLayout listHelper;

    BaseAdapter2 adapter;

    List<DocHealthyDetail> detailList;

    protected void initList() {
        detailList = new ArrayList<>();
        listHelper = new RecyclerViewLayout(new HealthyDataRefreshListener(this, this, R.id.recycler_container));
        listHelper.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        listHelper.getRecyclerView().setItemAnimator(new DefaultItemAnimator());
        listHelper.refresh();
    }

    public void openPersonalData() {
        PersonalDataActivity_.intentBuilder(this).withUid(uid).withBid(bid).start();
    }

    /**
     * Must run after detailList holds the newly received page. The first response creates the
     * adapter and always closes the refresh indicator; later ones replace items on refresh or
     * append on load-more. With total 25 and 10 per page, the item count goes 10, 20, 25, and only
     * the third page marks the list as fully loaded.
     */
    final void updateList(boolean isRefresh, int total) {
        if (adapter == null) {
            adapter = new HealthyDataAdapter(this, this, detailList, R.layout.item_healthy);
            listHelper.setAdapter(adapter);
            listHelper.finishRefresh(true);
        } else {
            if (isRefresh) {
                adapter.setItems(detailList);
                listHelper.finishRefresh(true);
            } else {
                adapter.addItems(detailList);
                listHelper.finishLoadMore(true);
            }
        }
        //判断是否到底
        if (adapter.getItemCount() >= total) {
            listHelper.setLoadEnd();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * isRefresh travels with the callback, so the response knows whether to replace or append. uid
     * and bid are sent as they came from the extras, with the page that a refresh or load-more
     * asks for.
     */
    void loadData(final boolean isRefresh) {
        request()
                .url("https://api.example/workbench/healthrecord")
                .param("uid", uid)
                .param("bid", bid)
                .param("limit", String.valueOf(10))
                .param("page", String.valueOf(listHelper.getNextPage(isRefresh)))
                .get(new HealthyDataCallback(this, isRefresh));
    }
}
