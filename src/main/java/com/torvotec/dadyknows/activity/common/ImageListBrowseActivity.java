/*
 * Pages through a list of image URLs, opening at a chosen index.
 */
package com.torvotec.dadyknows.activity.common;

import com.torvotec.dadyknows.activity.BaseActivity;
import com.torvotec.dadyknows.adapter.PhotoPagerAdapter;
import com.torvotec.dadyknows.widget.CustomViewpager;

import java.util.ArrayList;
import java.util.List;

public class ImageListBrowseActivity extends BaseActivity {

    CustomViewpager viewPager;

    protected List<String> imageUrls = new ArrayList<>();

    protected int position = 0;

    /**
     * Needs viewPager, imageUrls and position set first. With no extras the pager gets an empty
     * list at index 0.
     */
    protected void setupPager() {
        viewPager.setAdapter(new PhotoPagerAdapter(this, imageUrls));
        viewPager.setCurrentItem(position);
    }

}
