/*
 * A full-width popup anchored to the bottom of the host window, which dims that window while shown
 * and can slide its content in and out. show dims the window to alpha 0.5, then starts the show
 * animation if animation is enabled. When animated, dismiss only starts the hide animation. The
 * real close comes later: DismissAnimationListener posts to DismissHandler, which calls
 * dismissImmediately, and the dismiss listener then restores alpha 1.0. Without animation, dismiss
 * closes at once.
 */
package com.torvotec.dadyknows.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import com.torvotec.dadyknows.R;

@SuppressLint("HandlerLeak")
public class PopupAnimWindow extends PopupWindow {

    private Context context;
    private Window window;
    private View contentView;
    private boolean animated = false;

    private Animation showAnim, hideAnim;

    /**
     * Receives the end-of-hide-animation message that leads to dismissImmediately.
     */
    Handler handler = new DismissHandler(this);

    public PopupAnimWindow(Context context, Window window, View contentView, boolean animated) {
        super(context);
        this.context = context;
        this.window = window;
        this.contentView = contentView;
        this.animated = animated;
        initPopup();
    }

    /**
     * 设置窗口的透明度
     *
     * @param alpha 透明度
     */
    final void setWindowAlpha(float alpha) {
        // Setting alpha on the window attributes and applying them again fades the whole host
        // window. Both show and the dismiss listener go through this method.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(lp);
    }

    private void initPopup() {
        setTouchable(true);
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());

        setContentView(contentView);

        setOnDismissListener(new PopupDismissListener(this));

        update();

        // The animations are loaded only when enabled, so showAnim and hideAnim stay null
        // otherwise; each use of them checks the same flag.
        if (animated) {
            showAnim = AnimationUtils.loadAnimation(context, R.anim.popup_show);
            hideAnim = AnimationUtils.loadAnimation(context, R.anim.popup_hide);
        }
    }

    public void show() {
        setWindowAlpha(0.5f);
        showAtLocation(window.getDecorView(), Gravity.BOTTOM, 0, 0);
        if (animated)
            contentView.startAnimation(showAnim);
        update();
    }

    @Override
    public void dismiss() {

        if (animated) {
            contentView.startAnimation(hideAnim);
            // The listener is attached after the animation starts; it only has to be in place
            // before the animation ends.
            hideAnim.setAnimationListener(new DismissAnimationListener(this));
        } else {
            super.dismiss();
        }

    }

    void dismissImmediately() {
        // Skips the overridden dismiss, so the hide animation is not started again.
        super.dismiss();
    }
}
