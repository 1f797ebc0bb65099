/*
 * Lists the signed-in user's one-to-one conversations in an EaseConversationListFragment.
 * setUpView starts loadConversations, which hides the list and creates a loading dialog. It then
 * joins the distinct usernames of chat-type conversations into a comma list and posts it to the
 * message-log endpoint with ChatListHealthyCallback. With no chats, it clears the base
 * conversationList and refreshes the view instead. loadArguments, when called, reads docface,
 * docname and isHealthy and installs ChatListHealthyItemClickListener. Disconnects show a toast
 * chosen by network state.
 */
package com.torvotec.dadyknows.fragment.talk;

import android.view.View;

import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.net.request.HttpClient;
import com.torvotec.dadyknows.util.StringUtils;
import com.torvotec.dadyknows.util.ToastUtils;
import com.torvotec.dadyknows.util.UserPrefs;
import com.torvotec.dadyknows.widget.LoadingDialog;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.ui.EaseConversationListFragment;
import com.hyphenate.util.NetUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class ChatListHealthyFragment extends EaseConversationListFragment {

    List<EMConversation> conversations;
    private ArrayList<String> conversationUsers;
    private String userIds = "";
    String docName;
    String docFace;
    boolean isHealthy;
    LoadingDialog progressDialog;

    final void loadArguments() {
        // getArguments() must be non-null here; missing keys fall back to "" and false.
        this.docFace = getArguments().getString("docface", "");
        this.docName = getArguments().getString("docname", "");
        this.isHealthy = getArguments().getBoolean("isHealthy", false);
        setItemClickListener();
    }

    private void setItemClickListener() {
        // Needs conversationListView to exist already.
        conversationListView.setOnItemClickListener(new ChatListHealthyItemClickListener(this));
    }

    private void loadMessageLogs() {
        // uid is "0" when no usernames were joined.
        HttpClient.newRequest().tag(getClass().getSimpleName()).url("https://api.clinic.example/messageslogs/userserve").param("uid", StringUtils.isEmpty(userIds) ? "0" : userIds).param("token", UserPrefs.getToken()).enqueue(new ChatListHealthyCallback(this));
    }

    public void loadConversations() {
        // The list is hidden from the start of each reload.
        conversationListView.setVisibility(View.GONE);
        // A new dialog is created on every call.
        progressDialog = new LoadingDialog(getContext());
        userIds = "";
        conversationUsers = new ArrayList<>();
        conversations = new ArrayList<>();
        Map<String, EMConversation> conversions = EMClient.getInstance().chatManager().getAllConversations();
        Collection<EMConversation> collection = conversions.values();
        for (EMConversation c : collection) {
            if (c.getType() == EMConversation.EMConversationType.Chat) {
                conversations.add(c);
            }
        }
        for (int j = 0; j < conversations.size(); j++) {
            EMConversation conversation = conversations.get(j);
            // Two conversations with the same peer contribute one username.
            if (!conversationUsers.contains(conversation.getUserName())) {
                conversationUsers.add(conversation.getUserName());
            }
        }

        // For users a and b this builds ",a,b"; the substring below strips the leading comma to
        // "a,b".
        for (int i = 0; i < conversationUsers.size(); i++) {
            userIds = userIds + "," + conversationUsers.get(i);
        }
        if (userIds.length() > 1) {
            userIds = userIds.substring(1, userIds.length());
        }
        // The request is skipped when there are no one-to-one chats.
        if (conversations.size() > 0) {
            loadMessageLogs();
        } else {
            // Clears the base fragment's list and redraws, leaving an empty list.
            conversationList.clear();
            conversationListView.refresh();
        }
    }

    @Override
    protected void onConnectionDisconnected() {
        super.onConnectionDisconnected();
        // With a network present, the disconnect is reported as a server connection problem;
        // without one, as a network problem.
        if (NetUtils.hasNetwork(getActivity())) {
            ToastUtils.showToast(R.string.Not_yet_connected_to_server);
        } else {
            ToastUtils.showToast(R.string.the_current_network);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (conversationList != null) {
            conversationList.clear();
        }
    }

    @Override
    protected void setUpView() {
        super.setUpView();
        // Loads as soon as the base view is set up.
        loadConversations();
    }
}
