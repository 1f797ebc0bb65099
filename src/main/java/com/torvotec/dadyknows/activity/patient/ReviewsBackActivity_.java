/*
 * Subclass that the app launches, wiring the intent and layout into ReviewsBackActivity.
 * readExtras copies the "cid" extra into cid, both during onCreate and whenever setIntent is
 * called. onViewChanged binds contentEdit after each setContentView. builderFor starts the launch
 * from any Context.
 */
package com.torvotec.dadyknows.activity.patient;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.torvotec.dadyknows.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ReviewsBackActivity_
        extends ReviewsBackActivity
        implements HasViews, OnViewChangedListener {


    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static ReviewsBackIntentBuilder builderFor(Context context) {
        return new ReviewsBackIntentBuilder(context);
    }

    private void inject(Bundle savedInstanceState) {
        // The extras are read before super.onCreate, so cid is already set when the base class's
        // onCreate runs.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readExtras();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        inject(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The notifier is restored before the layout is set; the override below then notifies
        // onViewChangedNotifier_, which binds contentEdit.
        setContentView(R.layout.activity_reviews_back);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK 5 the back key is routed to onBackPressed by hand, and only for its first
        // press with no repeat.
        if (SdkVersionHelper.getSdkInt() < 5) {
            if (keyCode == KeyEvent.KEYCODE_BACK
                    && event.getRepeatCount() == 0) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // contentEdit is looked up again on every setContentView call.
        contentEdit = ((EditText) hasViews.findViewById(R.id.editText));
    }

    private void readExtras() {
        Bundle extras_ = this.getIntent().getExtras();
        // Missing extras or a missing "cid" key leave cid as it was, which is null on first
        // creation.
        if ((extras_!= null)) {
            if (extras_.containsKey("cid")) {
                this.cid = extras_.getString("cid");
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Reading again makes cid follow the newest intent.
        readExtras();
    }

}
