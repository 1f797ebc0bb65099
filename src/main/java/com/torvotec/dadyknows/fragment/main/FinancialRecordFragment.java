/*
 * Shows the doctor's financial records for one payType in a refreshable list. loadData sets up the
 * list helper and starts a refresh. requestList sends the doctor id and pay type, and its callback
 * is given the refresh flag. showList builds the adapter on the first batch and later replaces or
 * appends rows, ending paging once the rows reach the server total.
 */
package com.torvotec.dadyknows.fragment.main;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.adapter.BaseAdapter2;
import com.torvotec.dadyknows.base.RecyclerViewLayout;
import com.torvotec.dadyknows.been.been.FinancialRecordBeen;
import com.torvotec.dadyknows.fragment.BaseFragment;
import com.torvotec.dadyknows.util.UserPrefs;

import java.util.ArrayList;

public class FinancialRecordFragment extends BaseFragment {

    /**
     * Read from the "type" argument in onCreate; sent to the server as pay_type.
     */
    int payType;

    RecyclerViewLayout listHelper;

    BaseAdapter2<FinancialRecordBeen> adapter;

    protected void loadData() {
        listHelper = new RecyclerViewLayout(new FinancialRecordLoadListener(this, this, R.id.coupon_record_list));
        // Forces the next showList to build a new adapter for this view.
        adapter = null;
        listHelper.getRecyclerView().setLayoutManager(new LinearLayoutManager(getActivity()));
        listHelper.getRecyclerView().setItemAnimator(new DefaultItemAnimator());
        listHelper.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Starts the first load as soon as the list is configured.
        listHelper.refresh();
    }

    /**
     * count is the server total. If it is 5 and the first batch has 5 rows, 5 >= 5, so setLoadEnd
     * stops load-more.
     */
    final void showList(boolean refresh, ArrayList<FinancialRecordBeen> list, int count) {
        if (adapter == null) {
            adapter = new FinancialRecordAdapter(this, getActivity(), list, R.layout.item_financial_view);
            // Here the adapter goes straight onto the RecyclerView rather than through
            // listHelper.setAdapter.
            listHelper.getRecyclerView().setAdapter(adapter);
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

    /**
     * Only doctor_id and pay_type are sent; refresh reaches FinancialRecordCallback, not the
     * request.
     */
    final void requestList(boolean refresh) {
        request().url("https://api.clinic.example/doctor/doctoraccountlist")
                .param("doctor_id", UserPrefs.getUserId())
                .param("pay_type", String.valueOf(payType))
                .execute(new FinancialRecordCallback(this, refresh));
    }
}
