/*
 * Binds DocAuthActivity to its layout, intent and activity results. onCreate reads the status
 * extra; setting the content view then fires the notifier, which calls initFragments to add the
 * matching fragment. Camera and gallery results come back here and go to the matching handler by
 * request code.
 */
package com.torvotec.dadyknows.activity.doc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.util.IntentUtil;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DocAuthActivity_
    extends DocAuthActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static DocAuthActivityBuilder builder(Context context) {
        return new DocAuthActivityBuilder(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This activity's notifier is current while injectExtras_ registers the listener and
        // super.onCreate runs; the previous one is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        injectExtras_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Status is already read at this point, which initFragments needs when the layout change
        // fires.
        setContentView(R.layout.activity_doc_auth);
    }

    private void injectExtras_(Bundle savedInstanceState) {
        // Extras are read before the listener is registered, and both happen before the layout
        // triggers initFragments.
        readExtras_();
        OnViewChangedNotifier.registerOnViewChangedListener(((OnViewChangedListener) this));
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(((HasViews) this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Super runs first. Then IntentUtil.REQUEST_ALBUM goes to the gallery handler and
        // IntentUtil.REQUEST_CAMERA to the camera handler; other codes are ignored.
        switch (requestCode) {
            case IntentUtil.REQUEST_ALBUM:
                this.handleGalleryResult(resultCode, data);
                break;
            case IntentUtil.REQUEST_CAMERA:
                this.handleCameraResult(resultCode);
                break;
            default:
                break;
        }
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(((HasViews) this));
    }

    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(((HasViews) this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below API level 5 the first back press is sent to onBackPressed; otherwise the key just
        // goes to the superclass.
        if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        initFragments();
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Only status is refreshed here; fragments are chosen again only when onViewChanged next
        // runs.
        readExtras_();
    }

    private void readExtras_() {
        Bundle extras_ = this.getIntent().getExtras();
        // Without extras or a status key, status stays 0 and initFragments shows the upload form.
        if (extras_ == null) {
            return ;
        }
        if (extras_.containsKey("status")) {
            status = extras_.getInt("status");
        }
    }

}
