/*
 * Shared lifecycle and layout plumbing for the app's screens. onCreate caches the support fragment
 * manager, registers the activity with BaseApp and starts a MessageRelay over it. onDestroy undoes
 * the relay and cancels network calls by the same tag that request() attaches. All three
 * setContentView forms go through setContentWithToolbar, which installs the base layout, places
 * the caller's view inside it and caches the app bar, toolbar and title, so those getters return
 * null until a content view is set. The fragment helpers use fragmentManager, so they only work
 * after onCreate.
 */
package com.torvotec.dadyknows.activity;

import android.os.Bundle;
import android.os.Message;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.app.BaseApp;
import com.torvotec.dadyknows.base.MessageListener;
import com.torvotec.dadyknows.base.MessageRelay;
import com.torvotec.dadyknows.base.StatusBarUtil;
import com.torvotec.dadyknows.fragment.FragmentCallBack;
import com.torvotec.dadyknows.net.OkHttpClientManager;
import com.torvotec.dadyknows.net.request.HttpClient;
import com.torvotec.dadyknows.net.request.RequestBuilder;

/**
 * Base of every screen: puts the layout below a toolbar whose title is the activity label and
 * whose back icon finishes, relays events to getMessageIds()/onMessage, and tags its requests
 * with the class's simple name.
 */
public class BaseActivity extends AppCompatActivity implements FragmentCallBack, MessageListener {

    /**
     * Assigned in onCreate; addFragment and switchFragment throw NullPointerException if called
     * before it.
     */
    public FragmentManager fragmentManager;

    /**
     * Taken from the runtime class, so CommonActivity_ tags with "CommonActivity_". request() and
     * onDestroy both read this one field, which keeps tagging and cancellation matched.
     */
    private String tag = getClass().getSimpleName();
    private MessageRelay eventBinder;

    private AppBarLayout appBar;
    private Toolbar toolbar;
    private TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentManager = getSupportFragmentManager();
        BaseApp.addActivity(this);
        // Registered here and unregistered in onDestroy, so this listener is attached to the relay
        // only between those two callbacks.
        eventBinder = new MessageRelay(this);
        eventBinder.register();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        eventBinder.unregister();
        // Cancels outstanding calls that carry this activity's tag, which is the tag every
        // request() builder was given.
        OkHttpClientManager.getInstance().cancel(tag);
    }

    /**
     * The toolbar is built here, not in onCreate, because every X_ class calls initViews right
     * after super.setContentView. The three forms do not call each other, because each X_
     * override notifies its views.
     */
    @Override
    public void setContentView(int layoutResID) {
        // Inflating against a throwaway FrameLayout with attachToRoot false gives the root view
        // the layout params from its XML, and those params are reused when it is added to the
        // content slot.
        View view = getLayoutInflater().inflate(layoutResID, new FrameLayout(this), false);
        setContentWithToolbar(view, view.getLayoutParams());
    }

    @Override
    public void setContentView(View view) {
        // A bare view gets match_parent in both directions, so it fills the content slot.
        setContentWithToolbar(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        setContentWithToolbar(view, params);
    }

    private void setContentWithToolbar(View view, ViewGroup.LayoutParams params) {
        // Calling super directly installs the base layout without re-entering these overrides.
        // Each call replaces the whole content, so the toolbar views are looked up again every
        // time.
        super.setContentView(R.layout.activity_base);
        ((ViewGroup) super.findViewById(R.id.base_content)).addView(view, params);
        appBar = (AppBarLayout) super.findViewById(R.id.base_app_bar);
        toolbar = (Toolbar) super.findViewById(R.id.base_toolbar);
        titleView = (TextView) super.findViewById(R.id.base_title);
        // The toolbar must become the support action bar before getSupportActionBar is used on the
        // next line.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        titleView.setText(getTitle());
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(new BackClickListener());
        StatusBarUtil.setStatusBar(this);
    }

    /**
     * The X_ classes implement HasViews, whose findViewById returns View.
     */
    @Override
    public View findViewById(int id) {
        return super.findViewById(id);
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public View getAppBar() {
        return appBar;
    }

    /**
     * A request tagged with this class's simple name; onDestroy cancels what is left of it.
     */
    public RequestBuilder request() {
        return HttpClient.getInstance().newRequest(tag);
    }

    public RequestBuilder newRequest() {
        return request();
    }

    public void addFragment(int containerId, Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = fragmentManager.beginTransaction().add(containerId, fragment);
        if (addToBackStack) {
            // With this flag, Back undoes the add instead of finishing the activity.
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    /**
     * Hides from (if any), then shows to, adding it to the container the first time.
     */
    public void switchFragment(int containerId, Fragment from, Fragment to) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (from != null) {
            transaction.hide(from);
        }
        // to must not be null; from may be. Example: switching from A to B the first time hides A
        // and adds B. Switching back hides B and shows A, so neither fragment is recreated.
        if (to.isAdded()) {
            transaction.show(to);
        } else {
            transaction.add(containerId, to);
        }
        transaction.commit();
    }

    @Override
    public int[] getMessageIds() {
        // Empty by default; subclasses such as CommonActivity return the ids they handle.
        return new int[0];
    }

    @Override
    public void onMessage(Message msg) {
    }

    /**
     * An inner, non-static class, so onClick can finish the enclosing activity.
     */
    class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            finish();
        }
    }
}
