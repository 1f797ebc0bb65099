package com.torvotec.dadyknows.base;

import android.support.v4.view.eq;

class PagerPageListener extends eq{
    final PagerLayout owner;

    PagerPageListener(PagerLayout that){
        owner = that;
    }
    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        owner.host.getFragments().get(position).scheduleLoad();
    }
}
