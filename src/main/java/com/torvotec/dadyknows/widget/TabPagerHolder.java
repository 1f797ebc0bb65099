/*
 * Inflates the shared tab-and-pager layout into a container of the given activity and looks up its
 * ViewPager and TabLayout each time they are requested. The class is abstract, so it is used
 * through a subclass.
 */
package com.torvotec.dadyknows.widget;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.base.PagerHost;

public abstract class TabPagerHolder implements PagerHost {

    private View view;

    public TabPagerHolder(Activity activity, int root) {
        // With a non-null root, inflate attaches the layout to that container and returns the
        // container, so the lookups below search the whole container.
        view = LayoutInflater.from(activity).inflate(R.layout.panel_tab_pager, (ViewGroup) activity.findViewById(root));
    }

    @Override
    public ViewPager getViewPager() {
        return (ViewPager) view.findViewById(R.id.view_pager);
    }

    @Override
    public TabLayout getTabLayout() {
        return (TabLayout) view.findViewById(R.id.tab_layout);
    }

}
