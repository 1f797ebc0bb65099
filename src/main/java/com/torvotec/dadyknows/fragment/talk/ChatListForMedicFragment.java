/*
 * Shows the signed-in user's one-to-one conversations in a RecyclerView. initList runs once the
 * view is bound. It registers a connection listener and builds the contact repository and a
 * ConversationAdapter over conversationList. loadConversations runs on every onResume. It collects
 * chat-type conversations, joins their distinct usernames into a comma list and posts it to the
 * message-log endpoint with ChatListForMedicCallback. When no chat exists, it clears the list and
 * notifies the adapter instead. onDestroy unregisters the listener and empties the list.
 */
package com.torvotec.dadyknows.fragment.talk;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.adapter.BaseAdapter2;
import com.torvotec.dadyknows.database.ContactRepository;
import com.torvotec.dadyknows.fragment.BaseFragment;
import com.torvotec.dadyknows.net.request.HttpClient;
import com.torvotec.dadyknows.util.StringUtils;
import com.torvotec.dadyknows.util.UserPrefs;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class ChatListForMedicFragment extends BaseFragment {

    RecyclerView recyclerView;
    List<EMConversation> conversations;
    BaseAdapter2<EMConversation> conversationAdapter;
    ContactRepository contactRepository;
    /**
     * Removed in onDestroy, so a connection drop after the list is closed no longer reaches it.
     */
    ChatListForMedicConnectionListener connectionListener;
    /**
     * Distinct peer usernames in the order their conversations were visited.
     */
    private ArrayList<String> conversationUsers;
    /**
     * Comma-separated form of conversationUsers, sent as the uid parameter.
     */
    private String userIds = "";
    /**
     * The same instance is passed to the adapter, so clearing it and notifying the adapter empties
     * the rows.
     */
    List<EMConversation> conversationList = new ArrayList<EMConversation>();
    String docName;
    String docFace;
    boolean isHealthy;

    public void initList() {

        connectionListener = new ChatListForMedicConnectionListener(this);
        EMClient.getInstance().addConnectionListener(connectionListener);
        contactRepository = new ContactRepository(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        conversationAdapter = new ConversationAdapter(this, getActivity(), this.conversationList, R.layout.ease_row_chat_history);
    }



    private void loadMessageLogs() {

        // An empty id list is sent as uid "0".
        HttpClient.newRequest().tag(getClass().getSimpleName()).url("https://api.clinic.example/messageslogs/userserve").param("token", UserPrefs.getToken()).param("uid", StringUtils.isEmpty(userIds) ? "0" : userIds).enqueue(new ChatListForMedicCallback(this));
    }

    public void loadConversations() {
        // rebuilt on every call, so the list from an earlier call is dropped
        userIds = "";
        conversationUsers = new ArrayList<>();
        conversations = new ArrayList<>();
        Map<String, EMConversation> conversions = EMClient.getInstance().chatManager().getAllConversations();
        Collection<EMConversation> collection = conversions.values();
        for (EMConversation c : collection) {
            // Only one-to-one chats are kept; group and other conversation types are skipped.
            if (c.getType() == EMConversation.EMConversationType.Chat) {
                conversations.add(c);
            }
        }
        for (int j = 0; j < conversations.size(); j++) {
            EMConversation conversation = conversations.get(j);
            // contains keeps each username once, so two conversations with the same peer add one
            // id.
            if (!conversationUsers.contains(conversation.getUserName())) {
                conversationUsers.add(conversation.getUserName());
            }
        }

        // Every id gets a leading comma: users a and b build ",a,b", and the substring below turns
        // it into "a,b".
        for (int i = 0; i < conversationUsers.size(); i++) {
            userIds = userIds + "," + conversationUsers.get(i);
        }
        // The length check leaves an empty string as it is.
        if (userIds.length() > 1) {
            userIds = userIds.substring(1, userIds.length());
        }
        // The network request only runs when there is at least one chat; otherwise the view is
        // cleared locally.
        if (conversations.size() > 0) {
            loadMessageLogs();
        } else {
            conversationList.clear();
            conversationAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EMClient.getInstance().removeConnectionListener(connectionListener);
        if (conversationList != null) {
            conversationList.clear();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from a chat refreshes the list.
        loadConversations();
    }
}
