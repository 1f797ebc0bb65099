/*
 * Zooms by scaling the view itself rather than the image: every touch goes to a
 * ScaleGestureDetector, whose ScaleListener multiplies the current scale by each step's factor,
 * clamps it to 1..MAX_SCALE and pivots on the fingers' focus point. While two fingers are down or
 * the view is enlarged, the parent is kept from intercepting touches.
 */
package com.torvotec.dadyknows.widget.photodraweeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * An image shown whole (fit centre) that can be pinched to zoom between 1x and 3x.
 */
public class PhotoDraweeView extends SimpleDraweeView {

    private static final float MAX_SCALE = 3f;

    private ScaleGestureDetector scaleDetector;

    public PhotoDraweeView(Context context) {
        super(context);
        init();
    }

    public PhotoDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Set in code after the superclass reads its XML, so it replaces any scale type given
        // there.
        getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        scaleDetector = new ScaleGestureDetector(getContext(), new ScaleListener());
    }

    /**
     * A new image of imageWidth x imageHeight is shown: it starts unzoomed.
     */
    public void update(int imageWidth, int imageHeight) {
        // Only the scale is reset; the pivot keeps the last pinch's focus point.
        setScaleX(1f);
        setScaleY(1f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (event.getPointerCount() > 1 || getScaleX() > 1f) {
            // Keeps a parent ViewPager from paging while zooming or zoomed in.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Always true, so the detector gets the rest of every gesture that starts here.
        return true;
    }

    class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Factors compound step by step: at 2x a factor of 1.2 gives 2.4, and from 2.8x the
            // same factor is capped to 3.
            float scale = Math.max(1f, Math.min(MAX_SCALE, getScaleX() * detector.getScaleFactor()));
            // The pivot follows the focus point, so the zoom grows around the fingers rather than
            // the view's centre.
            setPivotX(detector.getFocusX());
            setPivotY(detector.getFocusY());
            setScaleX(scale);
            setScaleY(scale);
            return true;
        }
    }
}
