/*
 * Shows or hides the to-top button as a RecyclerView scrolls, based on the last visible adapter
 * position reported by its layout manager. For staggered grids, the last visible position of each
 * span goes to the button's maxValue to produce a single position. With no layout manager, or one
 * of another type, the position stays 0 and the button is hidden.
 */
package com.torvotec.dadyknows.widget;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

class ToTopRecyclerListener extends RecyclerView.OnScrollListener {

    final ToTopButton button;

    ToTopRecyclerListener(ToTopButton button) {
        this.button = button;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        int position = 0;

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        if (null != layoutManager) {
            //判断是哪种layoutManager
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                position = linearLayoutManager.findLastVisibleItemPosition();
            } else if (layoutManager instanceof GridLayoutManager) {
                GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                position = gridLayoutManager.findLastVisibleItemPosition();
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                int[] lastPositions = null;
                if (null == lastPositions) {
                    lastPositions = new int[staggeredGridLayoutManager.getSpanCount()];
                }
                // Fills one entry per span, which is why the array is sized to the span count.
                staggeredGridLayoutManager.findLastVisibleItemPositions(lastPositions);
                position = button.maxValue(lastPositions);
            }
        }

        // The button shows once the last visible position passes 2, that is from the fourth item
        // on: position 3 shows it and position 2 hides it.
        if (position > 2)
            button.setVisibility(View.VISIBLE);
        else
            button.setVisibility(View.GONE);

    }
}
