// Stands in for com.hyphenate.easeui.widget.EaseTitleBar of the EaseUI library 3.x, built in code.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Only a centered title and a right slot are built, unlike EaseUI's title bar, which also has a
 * left image and layout with their own setters.
 */
public class EaseTitleBar extends RelativeLayout {
    private final TextView titleView;
    private final RelativeLayout rightLayout;
    private final ImageView rightImage;

    public EaseTitleBar(Context context) {
        super(context);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setBackgroundColor(Color.rgb(0x33, 0x99, 0xee));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(18);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(padding, padding, padding, padding);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleView, titleParams);
        rightLayout = new RelativeLayout(context);
        rightImage = new ImageView(context);
        rightImage.setVisibility(View.GONE);
        rightLayout.setPadding(padding, 0, padding, 0);
        rightLayout.addView(rightImage);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        rightParams.addRule(CENTER_VERTICAL);
        addView(rightLayout, rightParams);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setRightImageResource(int resId) {
        rightImage.setImageResource(resId);
        rightImage.setVisibility(View.VISIBLE);
    }

    public RelativeLayout getRightLayout() {
        return rightLayout;
    }
}
