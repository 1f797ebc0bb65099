/*
 * Shows one of three tab fragments (home, messages, user center) picked by a radio group, and ties
 * the activity to the chat client's connection and message callbacks. The generated subclass calls
 * initViews once the layout's views are bound; it builds the fragments, attaches MainTabListener
 * and then checks the first tab. The message listener is attached in onResume and removed in
 * onStop. The connection listener is attached in initViews and removed in onDestroy.
 * refreshUnreadState is the shared entry point that both onResume and MainMessageListener use to
 * reload conversations on the UI thread.
 */
package com.torvotec.dadyknows.activity.main;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Message;
import android.transition.Fade;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.activity.BaseActivity;
import com.torvotec.dadyknows.base.UpdateChecker;
import com.torvotec.dadyknows.fragment.BaseFragment;
import com.torvotec.dadyknows.fragment.main.HomePageFragment;
import com.torvotec.dadyknows.fragment.main.HomePageFragment_;
import com.torvotec.dadyknows.fragment.main.MessageFragment;
import com.torvotec.dadyknows.fragment.main.MessageFragment_;
import com.torvotec.dadyknows.fragment.main.UserCenterFragment;
import com.torvotec.dadyknows.fragment.main.UserCenterFragment_;
import com.torvotec.dadyknows.widget.talk.ChatHelper;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;

public class MainActivity extends BaseActivity {

    RadioGroup tab_group;

    RadioButton home_tab, message_tab, user_tab;

    HomePageFragment homeFragment;
    MessageFragment messageFragment;
    UserCenterFragment userCenterFragment;
    /**
     * Null until the first tab switch, so the first switch passes null as the fragment being
     * replaced.
     */
    private BaseFragment currentFragment = null;
    /**
     * Starts at the home tab id and is overwritten by each switchFragment call with the id that
     * MainTabListener passes in.
     */
    private int currentTabId = R.id.home_tab;


    /**
     * 消息监听器
     */
    EMMessageListener messageListener = new MainMessageListener(this);
    /**
     * Kept in a field so onDestroy can remove the same instance that initViews added.
     */
    EMConnectionListener connectionListener = new MainConnectionListener(this);

    /**
     * The old currentFragment must be handed to the base overload before it is overwritten, so the
     * base switch knows which fragment to replace inside R.id.content.
     */
    final void switchFragment(BaseFragment fragment, int id) {
        switchFragment(R.id.content, currentFragment, fragment);
        currentFragment = fragment;
        currentTabId = id;
    }

    /**
     * The tab listener reads these three fields, so they must be built before any tab can be
     * checked.
     */
    private void initFragments() {
        homeFragment = HomePageFragment_.builder().build();
        messageFragment = MessageFragment_.builder().build();
        userCenterFragment = UserCenterFragment_.builder().build();

    }

    /**
     * 切换页签触发事件
     */
    private void bindTabListener() {
        tab_group.setOnCheckedChangeListener(new MainTabListener(this));
    }

    /**
     * Posts the reload to the UI thread, so callers such as MainMessageListener can use it from
     * whatever thread the chat client calls them on.
     */
    final void refreshUnreadState() {
        runOnUiThread(new MainDataRefresher(this));
    }

    @Override
    public void onMessage(Message msg) {
        super.onMessage(msg);
        // What = 1 shows the toolbar titled "消息" with no navigation icon; what = 2 hides it; any
        // other value gets only the base handling.
        if (msg.what == 1) {
            getToolbar().setVisibility(View.VISIBLE);
            getToolbar().setNavigationIcon(null);
            getTitleView().setText("消息");
        }
        if (msg.what == 2) {
            getToolbar().setVisibility(View.GONE);
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    protected void initViews() {
        getToolbar().setNavigationIcon(null);
        getTitleView().setText("");
        initFragments();
        // The listener must be attached before the first radio button is checked, otherwise that
        // check would not reach switchFragment and no fragment would be shown.
        bindTabListener();
        ((RadioButton) tab_group.getChildAt(0)).setChecked(true);
        //全局监听连接状态
        EMClient.getInstance().addConnectionListener(connectionListener);
        UpdateChecker.getInstance().checkUpdate(this);
        Fade fade = new Fade();
        fade.setDuration(800);
        // The Fade is built on every version, but it is only applied as the window exit transition
        // on API 21 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setExitTransition(fade);
        }
    }

    @Override
    public void onDestroy() {
        // Undoes the pushActivity done in onResume, and removes the connection listener added in
        // initViews.
        ChatHelper.getInstance().popActivity(this);
        EMClient.getInstance().removeConnectionListener(connectionListener);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshUnreadState();
        ChatHelper.getInstance().pushActivity(this);
        // Added on every resume and removed in onStop, so messages reach MainMessageListener only
        // between those two callbacks.
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    @Override
    protected void onStop() {
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        super.onStop();
    }
}
