/*
 * Contract that lets PagerLayout bind a screen's tabs and pager. getFragments supplies one
 * fragment per page, in page order.
 */
package com.torvotec.dadyknows.base;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.torvotec.dadyknows.fragment.BaseFragment;

import java.util.List;

/**
 * the base pager interface
 */
public interface PagerHost {

    public TabLayout getTabLayout();

    public ViewPager getViewPager();

    public List<BaseFragment> getFragments();
}
