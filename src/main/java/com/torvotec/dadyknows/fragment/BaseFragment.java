/*
 * Base class for fragments that receive messages, send tagged network requests and can defer
 * loading. On attach it takes the host as a BaseActivity and a FragmentCallBack and registers a
 * MessageRelay built on itself. On destroy it unregisters that relay and cancels the requests
 * under its tag. scheduleLoad posts a one-shot DelayedLoadTask that calls onDelayedLoad after 500
 * ms.
 */
package com.torvotec.dadyknows.fragment;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;

import com.torvotec.dadyknows.activity.BaseActivity;
import com.torvotec.dadyknows.base.MessageListener;
import com.torvotec.dadyknows.base.MessageRelay;
import com.torvotec.dadyknows.net.OkHttpClientManager;
import com.torvotec.dadyknows.net.request.HttpClient;
import com.torvotec.dadyknows.net.request.RequestBuilder;

public class BaseFragment extends Fragment implements MessageListener {

    public BaseActivity activity;

    protected FragmentCallBack callback;

    private MessageRelay eventBinder;

    /**
     * The simple name of the runtime class, so a DocAuthFragment_ instance gets "DocAuthFragment_"
     * rather than the base name.
     */
    public String simpleName = getClass().getSimpleName();
    private String tag = getClass().getSimpleName();

    /**
     * Set by the first scheduleLoad and never cleared, so each instance gets at most one delayed
     * load.
     */
    private boolean loadScheduled = false;
    private boolean visibleToUser;

    public void setVisibleToUser(boolean visibleToUser) {
        this.visibleToUser = visibleToUser;
    }

    public final void scheduleLoad() {
        if (!loadScheduled) {
            // new Handler() binds to the calling thread's Looper, so scheduleLoad has to be called
            // on a Looper thread such as the main thread.
            Handler handler = new Handler();
            handler.postDelayed(new DelayedLoadTask(this), 500);
        }
        loadScheduled = true;
    }

    /**
     * Empty hook; subclasses override it to load data 500 ms after scheduleLoad.
     */
    protected void onDelayedLoad() {
    }

    public RequestBuilder request() {
        // Requests are tagged with the class's simple name, the same tag cancelled through
        // OkHttpClientManager in onDestroy.
        return HttpClient.getInstance().newRequest(tag);
    }

    @Override
    public int[] getMessageIds() {
        // By default the fragment asks for no message ids; subclasses override this to list the
        // ids they handle.
        return new int[0];
    }

    @Override
    public void onMessage(Message msg) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // This cast throws ClassCastException if the host is not a BaseActivity, before the
        // FragmentCallBack check below runs.
        activity = (BaseActivity) context;

        if (context instanceof FragmentCallBack) {
            callback = (FragmentCallBack) context;
        } else throw new RuntimeException("the activity must implements FragmentCallBack");

        // The relay is created on every attach and released in onDestroy.
        eventBinder = new MessageRelay(this);
        eventBinder.register();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        eventBinder.unregister();
        OkHttpClientManager.getInstance().cancel(tag);
    }
}
