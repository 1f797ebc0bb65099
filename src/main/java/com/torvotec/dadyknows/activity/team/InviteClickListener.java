/*
 * Click handler for an enabled invite button in a search row. It keeps that row's doctor and
 * holder and asks the adapter's activity to open the invite dialog for them.
 */
package com.torvotec.dadyknows.activity.team;

import android.view.View;

import com.torvotec.dadyknows.adapter.ItemViewHolder;
import com.torvotec.dadyknows.been.been.SearchDetail;

class InviteClickListener implements View.OnClickListener {
    final SearchResultAdapter adapter;
    final SearchDetail detail;
    final ItemViewHolder holder;

    InviteClickListener(SearchResultAdapter adapter, SearchDetail detail, ItemViewHolder holder) {
        this.adapter = adapter;
        this.detail = detail;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.showInviteDialog(detail, holder);
    }
}
