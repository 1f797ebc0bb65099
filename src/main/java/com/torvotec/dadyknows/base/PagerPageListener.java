/*
 * Schedules the load of the selected page's fragment, looked up by position in the host's fragment
 * list.
 */
package com.torvotec.dadyknows.base;

import android.support.v4.view.ViewPager;

class PagerPageListener extends ViewPager.SimpleOnPageChangeListener{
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
