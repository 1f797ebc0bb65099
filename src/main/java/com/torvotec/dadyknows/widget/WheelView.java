/*
 * Draws a column of strings centred on selectedIndex, with two lines framing the middle row, and
 * turns vertical drags into index steps. Row height is the view height divided by
 * visibilityItemCount, so the rows always fill the view. dragOffset is added to every row's y so
 * the text follows the finger between steps; a release snaps it back and reports the middle value,
 * while setVisibilityValue moves the wheel silently.
 */
package com.torvotec.dadyknows.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical wheel of texts: the middle row (between two lines) is the selected value. Dragging
 * moves the values; on release the value in the middle is reported to the listener.
 */
public class WheelView extends View {

    private String[] datas;
    private int selectedIndex;
    /**
     * Sets both the wanted height and the row height: 3 rows in a 120 px view are 40 px each.
     */
    private int visibilityItemCount = 3;
    /** Drag distance not yet turned into a change of selectedIndex. */
    private float dragOffset;
    private float lastY;
    private OnWheelValueSelectedListener listener;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        linePaint.setColor(Color.GRAY);
    }

    public void setDatas(String[] datas) {
        this.datas = datas;
        // The old index is kept when it still fits, otherwise clamped: index 7 with 5 new values
        // becomes 4, and an empty array gives max(0, -1) = 0; a null array throws on length.
        selectedIndex = Math.max(0, Math.min(selectedIndex, datas.length - 1));
        invalidate();
    }

    /**
     * @param colorResId a colour resource
     */
    public void setLinePaintColor(int colorResId) {
        // Takes a resource id, not a colour value; a value that is no colour resource fails the
        // lookup.
        linePaint.setColor(getResources().getColor(colorResId));
        invalidate();
    }

    public void setLinePaintStrokeWidth(int width) {
        linePaint.setStrokeWidth(width);
        invalidate();
    }

    public void setOnSelectorListener(OnWheelValueSelectedListener listener) {
        this.listener = listener;
    }

    public void setVisibilityItemCount(int count) {
        visibilityItemCount = count;
        // A layout pass, not just a redraw, because the count changes the measured height.
        requestLayout();
    }

    /**
     * Moves the wheel to index without telling the listener; may be called before setDatas.
     */
    public void setVisibilityValue(int index) {
        // Not range-checked; a later setDatas clamps it against the new data.
        selectedIndex = index;
        invalidate();
    }

    public String getCurrentVisibilityValue() {
        // null until setDatas has been called.
        return datas == null ? null : datas[selectedIndex];
    }

    private float itemHeight() {
        return (float) getHeight() / visibilityItemCount;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Wants 40 dp per row, e.g. 120 dp for 3 rows; resolveSize lets an exact or smaller limit
        // from the parent win.
        int rowHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(rowHeight * visibilityItemCount, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, linePaint);
        if (datas == null) {
            return;
        }
        // ascent is negative, so this average is the baseline's distance from the text's visual
        // middle; subtracting it centres each string on its row's y.
        float textOffset = (textPaint.descent() + textPaint.ascent()) / 2;
        // One row beyond each visible half, so a row sliding in while dragging is drawn; with 3
        // rows i runs from -2 to 2.
        int half = visibilityItemCount / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = selectedIndex + i;
            if (index >= 0 && index < datas.length) {
                textPaint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
                // Rows sit itemHeight apart around the centre, all shifted by dragOffset; indices
                // outside the data are skipped, leaving blank rows past the ends.
                canvas.drawText(datas[index], getWidth() / 2f, centerY + i * itemHeight + dragOffset - textOffset, textPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (datas == null || datas.length == 0) {
            return false;
        }
        float itemHeight = itemHeight();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Keeps a scrolling parent from taking the vertical drag away from the wheel.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Only the distance since the last event is added, because lastY moves on each
                // time.
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                // Dragging down shows earlier values, dragging up later ones.
                while (dragOffset > itemHeight / 2 && selectedIndex > 0) {
                    // Each step uses up one row of offset: with 40 px rows a 70 px drag down steps
                    // back twice, leaving 70 - 40 - 40 = -10.
                    selectedIndex--;
                    dragOffset -= itemHeight;
                }
                while (dragOffset < -itemHeight / 2 && selectedIndex < datas.length - 1) {
                    selectedIndex++;
                    dragOffset += itemHeight;
                }
                // At the first or last value the loops stop early, so this cap keeps the text from
                // being pulled more than half a row past an end.
                dragOffset = Math.max(-itemHeight / 2, Math.min(itemHeight / 2, dragOffset));
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The partial drag is dropped, snapping the middle row back between the lines.
                dragOffset = 0;
                invalidate();
                if (listener != null) {
                    // Reported on every release, also after a tap that changed nothing.
                    listener.onValueSelected(this, datas[selectedIndex], selectedIndex);
                }
                break;
        }
        // true for every action keeps the gesture's later events coming to this view.
        return true;
    }
}
