/*
 * Shows a paged, pull-to-refresh list of reviews for the user id held in UserPrefs, and reloads it
 * when message 7 arrives. initView builds a RecyclerViewLayout around a ReviewsRefreshListener,
 * whose refresh and load-more callbacks both call loadReviews. loadReviews sends a GET for 10
 * items per page, and ReviewsLoadCallback puts the returned page into reviews and then calls
 * showReviews with the server's total. The reviews field is shared with that callback and replaced
 * by each response.
 */
package com.torvotec.dadyknows.activity.patient;

import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.DefaultItemAnimator;

import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.activity.BaseActivity;
import com.torvotec.dadyknows.adapter.BaseAdapter2;
import com.torvotec.dadyknows.base.RecyclerViewLayout;
import com.torvotec.dadyknows.been.been.PatientReviewBeen;
import com.torvotec.dadyknows.util.UserPrefs;

import java.util.ArrayList;
import java.util.List;

public class PatientReviewsActivity extends BaseActivity {
    RecyclerViewLayout refreshHelper;
    List<PatientReviewBeen> reviews = new ArrayList<>();
    BaseAdapter2<PatientReviewBeen> adapter;

    /**
     * Called from PatientReviewsActivity_.onViewChanged after setContentView, so the recycler view
     * id exists in the layout; the final refresh() loads the first page at once.
     */
    protected void initView() {
        refreshHelper = new RecyclerViewLayout(new ReviewsRefreshListener(this,this, R.id.divider_recycler_view_patient));
        refreshHelper.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        refreshHelper.getRecyclerView().setItemAnimator(new DefaultItemAnimator());
        refreshHelper.refresh();
    }

    /**
     * The first response creates the adapter whatever refresh is; later refreshes replace the
     * items, and load-more appends while the adapter holds fewer than total.
     */
    final void showReviews(boolean refresh, int total) {
        if (adapter == null) {
            adapter = new ReviewsAdapter(this, this, reviews, R.layout.item_patient_reviews);
            refreshHelper.setAdapter(adapter);
            refreshHelper.finishRefresh(true);
        } else {
            if (refresh) {
                adapter.setItems(reviews);
                refreshHelper.finishRefresh(true);
            } else {
                // The count is checked before appending. With total 25, after pages 1 and 2 the
                // count is 20, so page 3's 5 items are appended; the next load-more sees 25, adds
                // nothing and calls setLoadEnd.
                if (adapter.getItemCount() < total) {
                    adapter.addItems(reviews);
                    refreshHelper.finishLoad(false, true);
                } else {
                    refreshHelper.finishLoad(false, true);
                    refreshHelper.setLoadEnd();
                }
            }
        }
    }

    @Override
    public int[] getMessageIds() {
        // Subscribes only to message id 7.
        return new int[]{7};
    }

    @Override
    public void onMessage(Message msg) {
        super.onMessage(msg);
        // 7 is sent after a reply to a review was submitted
        if (msg.what == 7) {
            refreshHelper.refresh();
        }
    }

    /**
     * The page number comes from refreshHelper.getNextPage(refresh), and the page size 10 is sent
     * as a string parameter.
     */
    void loadReviews(boolean refresh) {
        request()
                .url("https://doctorapi.example/workbench/doctorreplylist")
                .param("did", UserPrefs.getUserId())
                .param("limit", String.valueOf(10))
                .param("page", String.valueOf(refreshHelper.getNextPage(refresh)))
                .get(new ReviewsLoadCallback(this, refresh));
    }
}
