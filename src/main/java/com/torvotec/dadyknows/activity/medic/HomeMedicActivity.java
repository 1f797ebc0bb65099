/*
 * Medic home screen that hosts one chat list fragment built from doctor data. docFace, docName and
 * isHealthy are filled from intent extras by HomeMedicActivity_ before initViews runs. initViews
 * passes them on as fragment arguments and copies face and name onto the current chat user. The
 * message listener asks that fragment to reload on new messages; it is removed in onStop and added
 * again in onRestart. The connection listener lasts until onDestroy.
 */
package com.torvotec.dadyknows.activity.medic;

import android.os.Bundle;

import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.activity.BaseActivity;
import com.torvotec.dadyknows.fragment.talk.ChatListForMedicFragment_;
import com.torvotec.dadyknows.widget.talk.ChatHelper;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;

public class HomeMedicActivity extends BaseActivity {

    /**
     * These stay null or false when the starting intent lacks the matching extras.
     */
    String docFace;
    boolean isHealthy;
    String docName;

    ChatListForMedicFragment_ chatFragment;

    EMMessageListener messageListener = new MedicMessageListener(this);
    EMConnectionListener connectionListener = new MedicConnectionListener(this);

    /**
     * 初始化界面
     */
    protected void initViews() {
        // The argument keys match the extra keys, so the fragment sees the same values the intent
        // carried.
        chatFragment = new ChatListForMedicFragment_();
        Bundle args = new Bundle();
        args.putString("docface", docFace);
        args.putString("docname", docName);
        args.putBoolean("isHealthy", isHealthy);
        chatFragment.setArguments(args);
        // Changes the shared current-user profile that ChatHelper's provider returns, not just
        // this screen.
        ChatHelper.getInstance().getUserInfoProvider().getCurrentUser().setAvatar(docFace);
        ChatHelper.getInstance().getUserInfoProvider().getCurrentUser().setNick(docName);
        // The fragment is added inside R.id.fragment_container of R.layout.home_medic, so it needs
        // the content view set first.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, chatFragment)
                .commit();
        //全局监听连接状态
        EMClient.getInstance().addConnectionListener(connectionListener);
        // Registered during view setup, after chatFragment is assigned, so the listener never
        // sees it null. onStop removes it and onRestart adds it again.
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    @Override
    protected void onStop() {
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Removes the connection listener added in initViews, so it survives stop and restart but
        // not destruction.
        EMClient.getInstance().removeConnectionListener(connectionListener);
        super.onDestroy();
    }
}
