/*
 * Main screen of the health service: it hosts the chat conversation list fragment, shows the
 * current service time and opens the service time setup screen. initChat sets the current chat
 * user's avatar and nick from the doctor extras, adds the fragment and registers the message and
 * connection listeners. Each onResume reloads the service times into serviceTimes through
 * HealthAdviceCallback. The message listener and user info are dropped in onStop and restored in
 * onRestart, while the connection listener stays until onDestroy.
 */
package com.torvotec.dadyknows.activity.health;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.activity.BaseActivity;
import com.torvotec.dadyknows.activity.usercenter.ServerSetupActivity_;
import com.torvotec.dadyknows.fragment.talk.ChatListHealthyFragment;
import com.torvotec.dadyknows.util.UserPrefs;
import com.torvotec.dadyknows.widget.talk.ChatHelper;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;

import java.util.ArrayList;
import java.util.List;

public class HealthyMainActivity extends BaseActivity {

    TextView timeText;
    FrameLayout chatContainer;
    String docFace;
    String docName;
    boolean isHealthy;
    /**
     * Shared with HealthAdviceCallback, which refills it, and with openServerSetup, which passes
     * it on; it starts empty, so setup opened before the first response gets an empty list.
     */
    List<String> serviceTimes = new ArrayList<>();
    ChatListHealthyFragment chatFragment;

    EMMessageListener messageListener = new ChatMessageListener(this);
    EMConnectionListener connectionListener = new ChatConnectionListener(this);

    protected void initChat() {
        chatFragment = new ChatListHealthyFragment();
        Bundle data = new Bundle();
        data.putString("docface", docFace);
        data.putString("docname", docName);
        data.putBoolean("isHealthy", isHealthy);
        chatFragment.setArguments(data);
        ChatHelper.getInstance().getUserInfoProvider().getCurrentUser().setAvatar(docFace);
        ChatHelper.getInstance().getUserInfoProvider().getCurrentUser().setNick(docName);
        getSupportFragmentManager().beginTransaction().add(R.id.chat_container, chatFragment).commit();
        // Listeners are registered only after chatFragment exists, because ChatMessageListener
        // calls loadConversations on it.
        EMClient.getInstance().addConnectionListener(connectionListener);
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    protected void openServerSetup() {
        ServerSetupActivity_.intent(this)
                .withList(serviceTimes)
                .start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadAdvice();
    }

    @Override
    protected void onStop() {
        // Unregisters the message listener and resets the talk manager before the default stop
        // handling. onRestart sets both up again.
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        ChatHelper.getInstance().getUserInfoProvider().reset();
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Repeats the user setup from initChat because onStop reset the user info provider.
        ChatHelper.getInstance().getUserInfoProvider().getCurrentUser().setAvatar(docFace);
        ChatHelper.getInstance().getUserInfoProvider().getCurrentUser().setNick(docName);
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    @Override
    protected void onDestroy() {
        EMClient.getInstance().removeConnectionListener(connectionListener);
        super.onDestroy();
    }

    private void loadAdvice() {
        request()
                .url("https://api.example/workbench/healthinquiryreport")
                .param("did", UserPrefs.getUserId())
                .param("limit", String.valueOf(10))
                .param("page", "1")
                .get(new HealthAdviceCallback(this));
    }
}
