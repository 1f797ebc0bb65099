/*
 * An ImageView that starts hidden and, once attached, posts ToTopRunnable to run after the current
 * UI-thread work. The scroll target is found by id among the button's ancestors, a listener
 * matching its type is attached to it, and a click scrolls that target to the top.
 */
package com.torvotec.dadyknows.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torvotec.dadyknows.R;

/**
 * A button that shows once its target (app:scrollTarget, a RecyclerView or NestedScrollView) is
 * scrolled down, and scrolls it back to the top when clicked.
 */
public class ToTopButton extends ImageView implements View.OnClickListener {

    int scrollTargetId;
    View scrollTarget;

    public ToTopButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ToTopButton);
        // 0 when app:scrollTarget is not set.
        scrollTargetId = a.getResourceId(R.styleable.ToTopButton_scrollTarget, 0);
        a.recycle();
        setVisibility(GONE);
        setOnClickListener(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(new ToTopRunnable(this));
    }

    /**
     * Searches for scrollTargetId in each ancestor of view, nearest first.
     */
    View findScrollTarget(View view) {
        // The climb stops at the first parent that is not a ViewGroup, the window root, and then
        // returns null; each findViewById searches the whole subtree, so the nearest ancestor
        // holding the id wins when ids repeat.
        for (Object parent = view.getParent(); parent instanceof ViewGroup; parent = ((ViewGroup) parent).getParent()) {
            View target = ((ViewGroup) parent).findViewById(scrollTargetId);
            if (target != null) {
                return target;
            }
        }
        return null;
    }

    void bindScrollListener() {
        // Any other view type gets no listener here.
        if (scrollTarget instanceof RecyclerView) {
            ((RecyclerView) scrollTarget).addOnScrollListener(new ToTopRecyclerListener(this));
        } else if (scrollTarget instanceof NestedScrollView) {
            ((NestedScrollView) scrollTarget).setOnScrollChangeListener(new ToTopScrollListener(this));
        }
    }

    int maxValue(int[] values) {
        // Starts from the first value, so an empty array throws; {3, 9, 4} gives 9.
        int max = values[0];
        for (int value : values) {
            max = Math.max(max, value);
        }
        return max;
    }

    @Override
    public void onClick(View v) {
        // RecyclerView is moved by adapter position because it does not scroll to absolute
        // offsets; other views scroll their content to 0,0, and with no target the click does
        // nothing.
        if (scrollTarget instanceof RecyclerView) {
            ((RecyclerView) scrollTarget).scrollToPosition(0);
        } else if (scrollTarget != null) {
            scrollTarget.scrollTo(0, 0);
        }
    }
}
