/*
 * Connects the refresh and load-more gestures handled by RecyclerViewHolder to
 * FinancialRecordFragment.requestList. A refresh passes true and loading more passes false, so the
 * fragment can tell the two requests apart.
 */
package com.torvotec.dadyknows.fragment.main;

import android.support.v4.app.Fragment;

import com.torvotec.dadyknows.base.RecyclerViewHolder;

class FinancialRecordLoadListener extends RecyclerViewHolder {
    final FinancialRecordFragment fragment;
        
        FinancialRecordLoadListener(FinancialRecordFragment fragment, Fragment host, int resId) {
            super(host, resId );
            this.fragment =fragment;
        }
        
        @Override
        public void onRefresh() {
            fragment. requestList(true);
        }
        
        @Override
        public void onLoadMore() {
            fragment. requestList(false);
        }
    }
