/*
 * Draws its status texts itself instead of adding footer items: state decides what onDraw paints,
 * and setState also clears the loading flag and sets the bottom padding. onScrolled calls
 * onLoadMore when a downward scroll shows the last adapter item, and the loading flag blocks
 * further calls until the caller reports back through setState.
 */
package com.torvotec.dadyknows.widget.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A RecyclerView that asks its OnLoadMoreListener for more when scrolled to its last item in the
 * NORMAL state, and shows a line for the END ("no more") and EMPTY ("no data") states.
 */
public class WrapRecyclerView extends RecyclerView {

    public enum State {
        /** More may be loaded. */
        NORMAL,
        /** Everything is loaded: "没有更多了" is shown below the last item. */
        END,
        /** Nothing to show: "暂无数据" is shown in the middle. */
        EMPTY
    }

    private State state = State.NORMAL;
    /** Set from asking for more until the next setState. */
    private boolean loading;
    private OnLoadMoreListener onLoadMoreListener;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 40 dp in pixels, used both as the END padding and to place its text.
     */
    private final int footerHeight;

    public WrapRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        footerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        // Lets the items scroll through the bottom padding instead of being cut at its edge.
        setClipToPadding(false);
        // ViewGroups skip onDraw by default; this turns it on so the texts get painted.
        setWillNotDraw(false);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public void setState(State state) {
        this.state = state;
        // Any call, even NORMAL again, clears loading, so the next scroll to the end may ask
        // again.
        loading = false;
        // The END line is drawn in this bottom padding, below the last item.
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), state == State.END ? footerHeight : 0);
        invalidate();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // Only scrolls toward the end (dy > 0) count, and only in NORMAL while no request is
        // pending.
        if (state == State.NORMAL && !loading && onLoadMoreListener != null && dy > 0 && isLastItemShown()) {
            loading = true;
            onLoadMoreListener.onLoadMore();
        }
    }

    private boolean isLastItemShown() {
        if (getAdapter() == null || getAdapter().getItemCount() == 0) {
            return false;
        }
        // The last attached child is the lowest one laid out; when its adapter position is the
        // final one, e.g. 19 of 20 items, the end is on screen.
        View last = getChildAt(getChildCount() - 1);
        return last != null && getChildAdapterPosition(last) == getAdapter().getItemCount() - 1;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (state == State.EMPTY) {
            // Centred in the view after the items are drawn; the y is the text baseline.
            canvas.drawText("暂无数据", getWidth() / 2f, getHeight() / 2f, textPaint);
        } else if (state == State.END && isLastItemShown()) {
            View last = getChildAt(getChildCount() - 1);
            // The baseline sits half a footer below the last item, inside the END padding; while
            // the last item is off screen nothing is drawn.
            canvas.drawText("没有更多了", getWidth() / 2f, last.getBottom() + footerHeight / 2f, textPaint);
        }
    }
}
