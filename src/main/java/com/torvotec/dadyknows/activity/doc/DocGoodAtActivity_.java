/*
 * Binds DocGoodAtActivity to its layout and intent. onCreate reads the content extra; setting the
 * content view then fires the notifier, which finds the edit field and calls initContent. The
 * extra has to be read before the layout is set, because initContent uses it straight away.
 */
package com.torvotec.dadyknows.activity.doc;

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

public final class DocGoodAtActivity_
    extends DocGoodAtActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static DocGoodAtActivityBuilder builder(Context context) {
        return new DocGoodAtActivityBuilder(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this activity's notifier current so injectExtras_ registers on it, then restores
        // the previous one after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        injectExtras_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout last triggers onViewChanged once content is already read.
        setContentView(R.layout.activity_doc_goodat);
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
        // Below API level 5 the first back press is sent to onBackPressed; otherwise the
        // superclass handles the key.
        if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The field must be assigned before initContent, which writes content into it.
        editText = ((EditText) hasViews.findViewById(R.id.doc_goodat_edit_et));
        initContent();
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Only content is refreshed here; the field is refilled the next time onViewChanged runs.
        readExtras_();
    }

    private void readExtras_() {
        Bundle extras_ = this.getIntent().getExtras();
        // With no extras or no content key, content keeps its previous value and initContent
        // leaves the field alone.
        if (extras_ == null) {
            return ;
        }
        if (extras_.containsKey("content")) {
            content = extras_.getString("content");
        }
    }

}
