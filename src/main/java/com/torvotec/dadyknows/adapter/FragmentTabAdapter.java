/*
 * Backs a ViewPager with a fixed list of BaseFragment pages. The list is held by reference, not
 * copied, and the pager reads the count, the pages and the titles from it by position.
 */
package com.torvotec.dadyknows.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.torvotec.dadyknows.fragment.BaseFragment;

import java.util.List;

/**
 * One page per fragment; a page's tab title is the fragment's simpleName.
 */
public class FragmentTabAdapter extends FragmentPagerAdapter {

    private final List<BaseFragment> fragments;

    public FragmentTabAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the held instance itself; FragmentPagerAdapter asks for a page only when no
        // fragment exists yet for that position.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragments.get(position).simpleName;
    }
}
