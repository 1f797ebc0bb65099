/*
 * Shows one tab of the doctor's follow-up records as a paged list. initViews prepares the dialog
 * and list helper; onResume refreshes the list. FollowUpLoadListener turns refresh and load-more
 * gestures into requestList calls. FollowUpListCallback stores each page in list and calls
 * showList, which builds or updates the adapter. state is sent to the server as the tab filter.
 */
package com.torvotec.dadyknows.fragment.followup;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.adapter.BaseAdapter2;
import com.torvotec.dadyknows.base.RecyclerViewLayout;
import com.torvotec.dadyknows.been.been.FollowUpBeen;
import com.torvotec.dadyknows.fragment.BaseFragment;
import com.torvotec.dadyknows.util.UserPrefs;
import com.torvotec.dadyknows.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class FollowUpStep extends BaseFragment {

    // 0: all, 1: in progress, 2: finished
    int state;

    /**
     * Runs from FollowUpStep_.onViewChanged, so R.id.order_list_layout exists by now. The dialog
     * is created here because the list callback's onStart shows it.
     */
    protected void initViews() {
        loadingDialog=new LoadingDialog(getActivity());
        listHelper = new RecyclerViewLayout(new FollowUpLoadListener(this, this, R.id.order_list_layout));
        // A null adapter makes the next showList build a new adapter for this view instead of
        // reusing one bound to an old view.
        adapter = null;
        listHelper.getRecyclerView().setLayoutManager(new LinearLayoutManager(getActivity()));
        listHelper.getRecyclerView().setItemAnimator(new DefaultItemAnimator());
        listHelper.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a visible tab refreshes on resume; hidden tabs keep their rows until shown.
        if (!isHidden()) {
            listHelper.refresh();
        }
    }

    RecyclerViewLayout listHelper;
    BaseAdapter2<FollowUpBeen> adapter;

    /**
     * Holds only the most recently received page; the callback overwrites it on each success.
     */
    List<FollowUpBeen> list=new ArrayList<>();

    /**
     * count is the server total. With 10 per page and a total of 23, the third page brings the
     * adapter to 23 rows; 23 >= 23, so setLoadEnd stops further load-more.
     */
    final void showList(boolean refresh, int count) {
        // The first response after initViews builds the adapter over the current page. Later
        // responses replace rows on refresh or append them on load-more.
        if (adapter == null) {
            adapter = new FollowUpAdapter(this,getActivity(), list, R.layout.item_follow_up_view);
            listHelper.setAdapter(adapter);
            listHelper.finishLoad(refresh, true);
        } else {
            if (refresh) {
                adapter.setItems(list);
                listHelper.finishRefresh(true);
            } else {
                adapter.addItems(list);
                listHelper.finishLoadMore(true);
            }
        }
        if (adapter.getDataCount() >= count) {
            listHelper.setLoadEnd();
        }
    }

    LoadingDialog loadingDialog;

    /**
     * Requests 10 records per page for the current state. listHelper.getNextPage(refresh) chooses
     * the page number.
     */
    final void requestList(boolean refresh) {
        request().url("https://api.clinic.example/workbench/doctorfollowlist")
                .param("did", UserPrefs.getUserId())
                .param("state", String.valueOf(state))
                .param("limit", String.valueOf(10))
                .param("page", String.valueOf(listHelper.getNextPage(refresh)))
                .execute(new FollowUpListCallback(this,refresh));
    }

}
