/*
 * Builds a bottom popup for picking a start and end time of day from two wheels: one for hours (24
 * entries) and one for minutes (in ten-minute steps). The constructor inflates the layout, wraps
 * it in an animated PopupAnimWindow, and then wires the wheels, tabs and buttons to listener
 * classes that share this object's package-private fields. selecting records whether the start or
 * the end time is being edited. The tab listeners change it and re-sync the wheels, while the
 * confirm listener compares the four index fields before passing "HH:mm" strings to callback.
 */
package com.torvotec.dadyknows.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvotec.dadyknows.R;

public class TimePickerPanel {

    PopupAnimWindow popup;

    TextView startHourText,startMinuteText,endHourText,endMinuteText;
    WheelView hourWheel,minuteWheel;
    LinearLayout startTab,endTab;
    private TextView cancelView;

    /**
     * 0 while the start time is edited and 1 for the end time; it starts at 0, matching the start
     * tab highlighted in bindListeners.
     */
    int selecting = 0;

    private Activity activity;
    private TextView confirmView;
    TimeSelectCallback callback;

    Animation animation;

    /**
     * These are positions in hours and minutes; the confirm listener reads them to order the
     * range, so for example endMinuteIndex 3 means "30".
     */
    int startHourIndex = 0;
    int startMinuteIndex = 0;
    int endHourIndex = 0;
    int endMinuteIndex = 0;

    String[] hours = {"00","01","02","03","04","05","06","07","08","09","10","11","12","13","14",
            "15","16","17","18","19","20","21","22","23"};

    String[] minutes = {"00","10","20","30","40","50"};

    public TimePickerPanel(Activity activity) {

        this.activity = activity;
        // initViews must run first, because bindListeners uses the views and wheels it looks up.
        initViews();

        bindListeners();

    }

    final void setTabBackgrounds(View selectedTab, View otherTab){
        selectedTab.setBackgroundResource(R.drawable.bg_click);
        otherTab.setBackgroundResource(R.drawable.bg_normal);
    }

    private void bindListeners() {

        // The shake played on the start tab when confirm finds an invalid range.
        animation = AnimationUtils.loadAnimation(activity, R.anim.error_shake);

        startTab.setBackgroundResource(R.drawable.bg_click);

        hourWheel.setLinePaintColor(R.color.Green);
        hourWheel.setLinePaintStrokeWidth(2);
        minuteWheel.setLinePaintColor(R.color.Green);
        minuteWheel.setLinePaintStrokeWidth(2);

        hourWheel.setDatas(hours);
        hourWheel.setOnSelectorListener(new HourSelectListener(this));
        minuteWheel.setDatas(minutes);
        minuteWheel.setOnSelectorListener(new MinuteSelectListener(this));

        startTab.setOnClickListener(new StartTabClickListener(this));

        endTab.setOnClickListener(new EndTabClickListener(this));

        cancelView.setOnClickListener(new CancelClickListener(this));

        confirmView.setOnClickListener(new ConfirmClickListener(this));

    }

    private void initViews() {
        View root = LayoutInflater.from(activity).inflate(R.layout.panel_time_picker, null);

        startHourText = (TextView) root.findViewById(R.id.start_hour);
        startMinuteText = (TextView) root.findViewById(R.id.start_minute);
        endHourText = (TextView) root.findViewById(R.id.end_hour);
        endMinuteText = (TextView) root.findViewById(R.id.end_minute);

        hourWheel = (WheelView) root.findViewById(R.id.hour_wheel);
        minuteWheel = (WheelView) root.findViewById(R.id.minute_wheel);

        startTab = (LinearLayout) root.findViewById(R.id.start_tab);
        endTab = (LinearLayout) root.findViewById(R.id.end_tab);

        cancelView = (TextView) root.findViewById(R.id.cancel_view);
        confirmView = (TextView) root.findViewById(R.id.confirm_view);

        hourWheel.setVisibilityItemCount(3);
        minuteWheel.setVisibilityItemCount(3);

        hourWheel.setVisibilityValue(0);
        minuteWheel.setVisibilityValue(0);

        // Created as animated, so closing plays the hide animation before the window is removed.
        popup = new PopupAnimWindow(activity, activity.getWindow(), root, true);
        popup.setContentView(root);

    }

    public void show() {
        popup.show();
    }

    /**
     * Must be called before the user confirms a valid range, because the confirm listener calls
     * callback without a null check.
     */
    public void setCallback(TimeSelectCallback callback) {
        this.callback = callback;
    }
}
