/*
 * Binds the create screen's views and click handlers once the layout is set, then runs init.
 * onCreate installs this activity's view-change notifier only while the base onCreate runs and
 * puts the previous one back afterwards. Every setContentView overload then notifies
 * onViewChanged, which looks up the views, attaches the search, type and time listeners and calls
 * init. The views are bound before init, so init and the handlers can rely on them; setting the
 * content view again repeats the binding and init.
 */
package com.torvotec.dadyknows.activity.follow;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvotec.dadyknows.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FollowUpActivity_
    extends FollowUpActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping the notifier only around super.onCreate means listeners registered during that
        // call attach to this activity's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Registers this activity on the notifier that is current now, which is
        // onViewChangedNotifier_.
        registerInjector(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout triggers onViewChanged through the override below.
        setContentView(R.layout.activity_followup);
    }

    private void registerInjector(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each overload notifies after the content is set, so findViewById finds the new views.
        onViewChangedNotifier_.notifyViewChanged(((HasViews) this));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(((HasViews) this));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(((HasViews) this));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        ageView = ((TextView) hasViews.findViewById(R.id.followup_result_age));
        timeView = ((TextView) hasViews.findViewById(R.id.followup_followtime));
        nameView = ((TextView) hasViews.findViewById(R.id.followup_result_name));
        typeView = ((TextView) hasViews.findViewById(R.id.followup_type_select));
        idNumberInput = ((EditText) hasViews.findViewById(R.id.followup_input_idnumber));
        resultLayout = ((LinearLayout) hasViews.findViewById(R.id.followup_result_layout));
        genderView = ((TextView) hasViews.findViewById(R.id.followup_result_gender));
        noResultLayout = ((RelativeLayout) hasViews.findViewById(R.id.followup_no_result));
        {
            View view = hasViews.findViewById(R.id.followup_search);
            // A listener is attached only when its view exists in the layout.
            if (view!= null) {
                view.setOnClickListener(new IdNumberClickListener(this));
            }
        }
        if (typeView!= null) {
            typeView.setOnClickListener(new TypeClickListener(this));
        }
        if (timeView!= null) {
            timeView.setOnClickListener(new DateClickListener(this));
        }
        // Runs after binding; each further setContentView call runs init again and sends another
        // type request.
        init();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles the back key here only on SDK versions below 5, and only on the first press
        // (repeat count 0).
        if (SdkVersionHelper.getSdkInt() < 5) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.getRepeatCount() == 0) {
                    onBackPressed();
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The builder targets this subclass, so the binding above runs when the screen opens.
     */
    public static FollowUpIntentBuilder intentBuilder(Context context) {
        return new FollowUpIntentBuilder(context);
    }

}
