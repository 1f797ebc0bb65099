/*
 * Lists the signed-in user's one-to-one conversations in an EaseConversationListFragment. It
 * follows the same flow as ChatListHealthyFragment but leaves the list visible during reload and
 * uses its own callback and click listener. setUpView calls loadConversations, which creates a
 * loading dialog and gathers the distinct peer usernames of chat-type conversations into a comma
 * list. It then requests message logs with ChatListMedicCallback, or clears and refreshes the list
 * when there are no chats. loadArguments, when called, reads docface, docname and isHealthy and
 * installs ChatListMedicItemClickListener.
 */
package com.torvotec.dadyknows.fragment.talk;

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

public class ChatListMedicFragment extends EaseConversationListFragment {

    List<EMConversation> conversations;
    private ArrayList<String> conversationUsers;
    private String userIds = "";
    String docName;
    String docFace;
    boolean isHealthy;
    LoadingDialog progressDialog;

    final void loadArguments() {
        // Requires arguments to be set; absent keys default to "" and false.
        this.docFace = getArguments().getString("docface", "");
        this.docName = getArguments().getString("docname", "");
        this.isHealthy = getArguments().getBoolean("isHealthy", false);
        setItemClickListener();
    }

    private void setItemClickListener() {
        conversationListView.setOnItemClickListener(new ChatListMedicItemClickListener(this));
    }

    private void loadMessageLogs() {

        // Sends uid "0" when the joined id string is empty.
        HttpClient.newRequest().tag(getClass().getSimpleName()).url("https://api.clinic.example/messageslogs/userserve").param("token", UserPrefs.getToken()).param("uid", StringUtils.isEmpty(userIds) ? "0" : userIds).enqueue(new ChatListMedicCallback(this));
    }

    public void loadConversations() {
        // Each reload creates a fresh dialog.
        progressDialog = new LoadingDialog(getContext());
        userIds = "";
        conversationUsers = new ArrayList<>();
        conversations = new ArrayList<>();
        Map<String, EMConversation> conversions = EMClient.getInstance().chatManager().getAllConversations();
        Collection<EMConversation> collection = conversions.values();
        for (EMConversation c : collection) {
            // Group and other conversation types are left out.
            if (c.getType() == EMConversation.EMConversationType.Chat) {
                conversations.add(c);
            }
        }
        for (int j = 0; j < conversations.size(); j++) {
            EMConversation conversation = conversations.get(j);
            // A peer with several conversations is listed once.
            if (!conversationUsers.contains(conversation.getUserName())) {
                conversationUsers.add(conversation.getUserName());
            }
        }

        // Peers x, y and z join to ",x,y,z"; removing the first character gives "x,y,z".
        for (int i = 0; i < conversationUsers.size(); i++) {
            userIds = userIds + "," + conversationUsers.get(i);
        }
        if (userIds.length() > 1) {
            userIds = userIds.substring(1, userIds.length());
        }
        // The log request is only made when at least one chat exists.
        if (conversations.size() > 0) {
            loadMessageLogs();
        } else {
            // No chats: the base list is emptied and the view redrawn without a request.
            conversationList.clear();
            conversationListView.refresh();
        }
    }

    @Override
    protected void onConnectionDisconnected() {
        super.onConnectionDisconnected();
        // The toast chosen depends on whether any network is available.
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
        // Triggers the first load once the base view is ready.
        loadConversations();
    }
}
