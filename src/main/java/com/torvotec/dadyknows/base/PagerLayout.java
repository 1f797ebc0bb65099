/*
 * Connects a host's ViewPager to its fragment list and TabLayout, and schedules each fragment's
 * load when its page is selected. The constructor caches the tab and pager views once, so the host
 * must have them ready by then.
 */
package com.torvotec.dadyknows.base;

import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import com.torvotec.dadyknows.adapter.FragmentTabAdapter;
import com.torvotec.dadyknows.fragment.BaseFragment;

import java.util.List;

/**
 * Pager Layout which binds the tabs and the pager of a {@link PagerHost}
 */
public class PagerLayout {

    PagerHost host;

    private TabLayout tabLayout;

    private ViewPager viewPager;

    public PagerLayout(PagerHost host) {
        if(host != null){
            this.host = host;
        }else{
            throw new RuntimeException("the PagerLayout can't be null");
        }

        tabLayout = host.getTabLayout();
        viewPager = host.getViewPager();
    }

    public void setTabText(int position, String text){
        // Requires a tab layout and an existing tab at this position.
        tabLayout.getTabAt(position).setText(text);
    }

    public void setupWithFragments(FragmentManager fragmentManager){

        List<BaseFragment> fragments = host.getFragments();
        // The limit equals the page count, so created fragments are all kept rather than torn down
        // when off-screen.
        viewPager.setOffscreenPageLimit(fragments.size());

        viewPager.setAdapter(new FragmentTabAdapter(fragmentManager, fragments));
        if(tabLayout != null) {
            tabLayout.setupWithViewPager(viewPager);
        }
        // The first page shows without a page-selected event, so its load is scheduled here. The
        // fragment list must not be empty.
        host.getFragments().get(0).scheduleLoad();
        viewPager.addOnPageChangeListener(new PagerPageListener(this));
    }
}
