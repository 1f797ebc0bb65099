/*
 * Drives a swipe-to-reveal row with ViewDragHelper. Either the content view or the menu view to
 * its right can be dragged, and whichever one moves shifts the other by the same dx so the two
 * stay joined. The shared menuOffset records how far the menu is revealed, from 0 down to
 * -menuWidth. On release the content is slid fully open or fully closed, and an invalidation is
 * posted so the slide gets drawn.
 */
package com.torvotec.dadyknows.widget;

import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.view.View;

class SwipeDragCallback extends ViewDragHelper.Callback {

    final SwipeLayout swipeLayout;

    SwipeDragCallback(SwipeLayout swipeLayout) {
        this.swipeLayout = swipeLayout;
    }

    /**
     * 拖动最终状态处理
     *
     * @param releasedChild 被拖动View
     * @param xvel          x轴滑动速度
     * @param yvel          y轴滑动速度
     */
    @Override
    public void onViewReleased(View releasedChild, float xvel, float yvel) {
        super.onViewReleased(releasedChild, xvel, yvel);
        // Fast flings decide first: xvel above 800 closes and below -800 opens. Slower releases
        // open when at least half the menu is shown. For example, with menuWidth 200, a slow
        // release at menuOffset -120 opens (-120 <= -100) and one at -60 closes.
        boolean open = true;
        if (xvel > 800)
            open = false;
        else if (xvel < -800)
            open = true;
        else if (swipeLayout.menuOffset <= -swipeLayout.menuWidth / 2)
            open = true;
        else if (swipeLayout.menuOffset > -swipeLayout.menuWidth / 2)
            open = false;

        //状态矫正
        int finalLeft = open ? -swipeLayout.menuWidth : 0;

        // Only the content view is slid; the menu follows through the dx offset applied in
        // onViewPositionChanged.
        swipeLayout.dragHelper.smoothSlideViewTo(swipeLayout.contentView, finalLeft, 0);
        ViewCompat.postInvalidateOnAnimation(swipeLayout);
    }

    /**
     * 拖动移动过程处理
     *
     * @param changedView 被拖动的View
     * @param left        最新位置的left
     * @param top         最新位置的top
     * @param dx          移动的距离
     * @param dy          y轴移动的距离
     */
    @Override
    public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {

        // For the menu, subtracting the content width puts its left on the same scale as the
        // content's left. With no padding, both branches give 0 when closed and -menuWidth when
        // fully open.
        swipeLayout.menuOffset = changedView == swipeLayout.contentView ? left : left - swipeLayout.contentView.getMeasuredWidth();
        if (changedView == swipeLayout.contentView) {
            swipeLayout.menuView.offsetLeftAndRight(dx);
        } else {
            swipeLayout.contentView.offsetLeftAndRight(dx);
        }

        swipeLayout.invalidate();
    }

    /**
     * 判断该事件是否由ViewDragHelper进行处理,即 是否响应拖动操作
     *
     * @param child     当前被拖动的View
     * @param pointerId 指针的id
     * @return true 捕获并解析该事件.此事件返回后，告知拖拽辅助类
     * ViewDragHelper当前拖拽的View是child
     */
    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        // Only these two children can be grabbed; touches on other children start no drag.
        return (child == swipeLayout.contentView || child == swipeLayout.menuView);
    }

    /**
     * 返回一个非零值启用View的水平边缘拖动，数值代表子控件横向最远距离可到达的位置
     * 告知dragHelper拖动的View有多大的活动空间
     *
     * @param child 被拖动的View
     * @return 非零值
     */
    @Override
    public int getViewHorizontalDragRange(View child) {
        // When menuWidth is 0 this falls back to the layout's spare width, which keeps the range
        // nonzero as long as the child is narrower than the layout.
        return swipeLayout.menuWidth == 0 ? swipeLayout.getMeasuredWidth() - child.getMeasuredWidth() : swipeLayout.menuWidth;
    }

    /**
     * 控制子View在拖拽的时候仅在水平方向上，左右运动
     *
     * @param child 被拖动的View对象
     * @param left  保持想要水平移动到的x轴距离
     * @param top   保持想要垂直移动到的y轴距离
     * @return 限制在边界内的left
     */
    @Override
    public int clampViewPositionHorizontal(View child, int left, int top) {

        if (child == swipeLayout.contentView) {

            // Content can move left by at most the menu width plus the left padding, and never
            // right of 0. For example, with menuWidth 200 and no padding, left -250 clamps to -200
            // and left 30 clamps to 0.
            final int leftBound = -swipeLayout.getPaddingLeft() - swipeLayout.menuWidth;
            final int rightBound = 0;

            final int newLeft = Math.min(Math.max(leftBound, left), rightBound);

            return newLeft;

        } else {

            // The menu's left stays between content width minus menuWidth (fully shown) and
            // content width plus both paddings (pushed past the right edge), each offset by the
            // left padding.
            final int leftBound = swipeLayout.getPaddingLeft() + swipeLayout.contentView.getMeasuredWidth() - swipeLayout.menuWidth;

            final int rightBound = swipeLayout.getPaddingLeft() + swipeLayout.contentView.getMeasuredWidth() + swipeLayout.getPaddingRight();

            final int newLeft = Math.min(Math.max(left, leftBound), rightBound);

            return newLeft;
        }
    }
}
