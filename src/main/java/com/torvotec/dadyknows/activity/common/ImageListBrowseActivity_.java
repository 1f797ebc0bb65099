/*
 * Binds ImageListBrowseActivity to its layout and intent. onCreate reads the position and
 * stringList extras; setting the content view then fires the notifier, which finds the pager and
 * calls setupPager. The extras have to be read before the layout is set, because setupPager uses
 * them at once.
 */
package com.torvotec.dadyknows.activity.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.widget.CustomViewpager;

import java.util.List;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ImageListBrowseActivity_
        extends ImageListBrowseActivity
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static ImageListBrowseIntentBuilder builder(Context context) {
        return new ImageListBrowseIntentBuilder(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this activity's notifier current so injectExtras_ registers on it, then restores
        // the previous one after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        injectExtras_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set last so onViewChanged sees the list and index already read.
        setContentView(R.layout.activity_image_list_browse);
    }

    private void injectExtras_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(((OnViewChangedListener) this));
        readExtras_();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below API level 5 the first back press goes to onBackPressed; otherwise the superclass
        // alone handles the key.
        if (SdkVersionHelper.getSdkInt() < 5
                && keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        viewPager = ((CustomViewpager) hasViews.findViewById(R.id.viewPager));
        setupPager();
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Refreshes position and imageUrls only; the pager picks them up the next time
        // onViewChanged runs.
        readExtras_();
    }

    private void readExtras_() {
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_ == null) {
            return;
        }
        if (extras_.containsKey("position")) {
            // A missing key leaves the default, so the pager opens at index 0.
            position = extras_.getInt("position");
        }
        if (extras_.containsKey("stringList")) {
            // The stored list replaces the default empty one. For example, three URLs with
            // position 2 open the pager on the third image.
            imageUrls = ((List<String>) extras_.getSerializable("stringList"));
        }
    }

}
