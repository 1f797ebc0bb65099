// Stands in for com.hyphenate.easeui.ui.EaseConversationListFragment of the EaseUI library 3.x, built in code.
package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.widget.EaseConversationList;

import java.util.ArrayList;
import java.util.List;

public class EaseConversationListFragment extends Fragment {
    public List<EMConversation> conversationList = new ArrayList<>();
    public EaseConversationList conversationListView;

    /**
     * A dropped connection, other than a removed account or a login elsewhere, goes to
     * onConnectionDisconnected (the client calls it on the main thread).
     */
    private final EMConnectionListener connectionListener = new EMConnectionListener() {
        @Override
        public void onConnected() {
        }

        @Override
        public void onDisconnected(int error) {
            if (error != EMError.USER_REMOVED && error != EMError.USER_LOGIN_ANOTHER_DEVICE && getActivity() != null) {
                onConnectionDisconnected();
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        conversationListView = new EaseConversationList(getActivity());
        return conversationListView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setUpView();
    }

    /**
     * Shows the single chats that have messages and starts listening to the connection.
     */
    protected void setUpView() {
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            // The list is filled only once here and stays unsorted; EaseUI's fragment reloads it
            // on each refresh, sorted by the time of the last message.
            if (conversation.getType() == EMConversation.EMConversationType.Chat && conversation.getAllMsgCount() > 0) {
                conversationList.add(conversation);
            }
        }
        conversationListView.init(conversationList);
        EMClient.getInstance().addConnectionListener(connectionListener);
    }

    protected void onConnectionDisconnected() {
    }

    /**
     * Only redraws: the list holds what the subclass chose.
     */
    @Override
    public void onResume() {
        super.onResume();
        conversationListView.refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EMClient.getInstance().removeConnectionListener(connectionListener);
    }
}
