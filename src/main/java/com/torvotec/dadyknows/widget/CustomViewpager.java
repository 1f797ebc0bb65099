/*
 * Changes only ViewPager's interception decision; onTouchEvent and paging stay as in ViewPager.
 */
package com.torvotec.dadyknows.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager over zoomable images: a pinch can leave ViewPager with a pointer index it no
 * longer knows, which it reports by throwing; such an event is dropped.
 */
public class CustomViewpager extends ViewPager {

    public CustomViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false lets this event go on to the child image instead of starting a page
            // drag.
            return false;
        }
    }
}
