/*
 * Makes the status bar translucent on KitKat and later, then keeps content from sitting beneath
 * it. setTranslucentStatusBar sets the window flag. If the activity's app bar fits system windows,
 * it adds a colored strip of status bar height to the content view; otherwise it grows the toolbar
 * by that height. Earlier versions and null arguments are left unchanged.
 */
package com.torvotec.dadyknows.base;

import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.activity.BaseActivity;
import com.torvotec.dadyknows.util.DensityUtil;

/**
 * Toolbar status bar
 */

public class StatusBarUtil {


    /**
     * set the toolbar color as StatusBar
     *
     * @param toolbar the toolbar to pad below the status bar
     */
    public static void setToolbarPadding(Toolbar toolbar) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && null != toolbar) {

            int statusbarHeight = DensityUtil.getStatusBarHeight(toolbar.getContext());
            // A 56-pixel toolbar with a 24-pixel status bar becomes 80 pixels, with its content
            // starting 24 pixels down. Each call adds the height again.
            toolbar.getLayoutParams().height += statusbarHeight;
            toolbar.setPadding(0, statusbarHeight, 0, 0);

        }
    }


    public static void setStatusBar(BaseActivity activity) {

        int statusBarColor = activity.getResources().getColor(R.color.status_bar);

        setTranslucentStatusBar(activity, statusBarColor);
    }

    /**
     * set the StatusBar translucent
     *
     * @param activity the activity whose status bar is set
     * @param color the color of the added status bar view
     */
    public static void setTranslucentStatusBar(BaseActivity activity, int color) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && null != activity) {
            final Window window = activity.getWindow();
            WindowManager.LayoutParams winParams = window.getAttributes();
            // OR-ing keeps the window's other flags set.
            winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            window.setAttributes(winParams);

            //with an app bar passing the check add a colored status bar view, otherwise pad the toolbar
            boolean hasAppBar = false;
            // Without an app bar, hasAppBar stays false and the toolbar is padded instead.
            if(activity.getAppBar() != null){
                hasAppBar = ViewCompat.getFitsSystemWindows(activity.getAppBar());
            }
            if (hasAppBar) {
                addStatusBarView(activity, color);
            } else {

                setToolbarPadding(activity.getToolbar());
            }

        }
    }

    public static void addStatusBarView(BaseActivity activity, int color){

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && null != activity) {
            // The strip is added as the last child of the content view, full width and status bar
            // height.
            ViewGroup content = (ViewGroup) activity.findViewById (android.R.id.content);
            View view = new View(activity);

            int statusbarHeight = DensityUtil.getStatusBarHeight(activity);

            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,statusbarHeight);

            view.setBackgroundColor(color);

            content.addView(view, params);
        }
    }
}
