/*
 * Places a content child and a menu child side by side from menuOffset and lets a ViewDragHelper
 * move the content horizontally. Touches go to the helper; settling advances one step per frame
 * through computeScroll, and open and close start the same settle from code. Both children must
 * exist after inflation, as measuring and layout use them without checks.
 */
package com.torvotec.dadyknows.widget;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A row whose first child (content) can be dragged left to show its second child (menu), which
 * sits to the content's right. SwipeDragCallback does the dragging.
 */
public class SwipeLayout extends FrameLayout {

    ViewDragHelper dragHelper;
    View contentView;
    View menuView;
    /** The content's left: 0 closed, -menuWidth open. */
    int menuOffset;
    int menuWidth;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, new SwipeDragCallback(this));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children are taken by position: 0 is the content and 1 the menu; with fewer children
        // these are null and onMeasure throws.
        contentView = getChildAt(0);
        menuView = getChildAt(1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The menu's width is the full travel: a 120 px menu opens with the content at -120.
        menuWidth = menuView.getMeasuredWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int contentWidth = contentView.getMeasuredWidth();
        // With content 360 px, menu 120 px and offset -120, the content spans -120 to 240 and the
        // menu 240 to 360, filling the row.
        contentView.layout(menuOffset, 0, menuOffset + contentWidth, contentView.getMeasuredHeight());
        menuView.layout(menuOffset + contentWidth, 0, menuOffset + contentWidth + menuWidth, menuView.getMeasuredHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming here, so the helper sees the whole
        // drag.
        return true;
    }

    @Override
    public void computeScroll() {
        // Each call moves the view one step; while settling is not done another frame is
        // requested, which calls computeScroll again.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    public void open() {
        slideTo(-menuWidth);
    }

    public void close() {
        slideTo(0);
    }

    private void slideTo(int left) {
        // smoothSlideViewTo only starts the settle; the invalidation drives computeScroll, which
        // carries it on frame by frame.
        dragHelper.smoothSlideViewTo(contentView, left, 0);
        ViewCompat.postInvalidateOnAnimation(this);
    }

    /**
     * Ends a drag or settle at once, where it was heading.
     */
    public void abortDrag() {
        dragHelper.abort();
    }

    /**
     * Drops the drag in progress.
     */
    public void cancelDrag() {
        dragHelper.cancel();
    }
}
