/*
 * Handles the server reply describing the contacts behind the fragment's conversations. It keeps
 * only conversations whose peer is marked is_home_doc "0" and hands them to the fragment's
 * conversation list view. onStart empties conversationList and shows the progress dialog.
 * onSuccess appends to that list without clearing it, so it relies on onStart having run first.
 * Nicks and avatars from first messages go into a ContactRepository, which
 * ChatListHealthyUserProvider serves to EaseUI.
 */
package com.torvotec.dadyknows.fragment.talk;

import android.view.View;

import com.torvotec.dadyknows.been.result.StatusData;
import com.torvotec.dadyknows.database.ContactRepository;
import com.torvotec.dadyknows.net.callback.ApiCallback;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.controller.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class ChatListHealthyCallback extends ApiCallback<StatusData> {

    final ChatListHealthyFragment healthyFragment;

    ChatListHealthyCallback(ChatListHealthyFragment fragment) {
        healthyFragment = fragment;
    }

    @Override
    public void onSuccess(StatusData result) {
        // An empty list goes through too, so the list is emptied and shown, and the progress
        // dialog shown in onStart is dismissed.
        if (result.getData() != null) { //如果数据不为空
            List<EMConversation> list = new ArrayList<>();
            final ContactRepository contactRepository = new ContactRepository(healthyFragment.getActivity());
            // Every conversation is tested against every entry. For example, entries {uid A,
            // is_home_doc 0} and {uid B, is_home_doc 1} keep A and drop B, and a conversation
            // matched by two entries is added twice.
            for (int i = 0; i < healthyFragment.conversations.size(); i++) {
                EMConversation conversation = healthyFragment.conversations.get(i);
                for (int k = 0; k < result.getData().size(); k++) {
                    String is_home_doc = String.valueOf(result.getData().get(k).getIs_home_doc());
                    final String uid = String.valueOf(result.getData().get(k).getUid());
                    if (is_home_doc.equals("0") && conversation.getUserName().equals(uid)) {
                        EaseUser user = new EaseUser(uid);
                        Iterator<EMMessage> iterator = conversation.getAllMessages().iterator();
                        // 只检查会话中的第一条消息
                        if (iterator.hasNext()) {
                            EMMessage msg = iterator.next();
                            // Both the message's conversation user name and its sender must equal
                            // the peer's uid before the username and face attributes are stored.
                            if (msg.getUserName().equals(uid)) {
                                user.setNick(msg.getStringAttribute("username", null));
                                user.setAvatar(msg.getStringAttribute("face", null));
                                if (msg.getFrom().equals(uid)) {
                                    // conversation中有当前用户的消息存在，添加当前用户信息
                                    if (!contactRepository.isSavedUser(uid)) {
                                        contactRepository.saveUser(user);
                                    }
                                    // Each qualifying conversation replaces the installed provider
                                    // with a new one over the same repository.
                                    EaseUI.getInstance().setUserProfileProvider(
                                            new ChatListHealthyUserProvider(this, contactRepository));
                                }
                            }
                        }
                        list.add(conversation);
                    }
                }
            }
            // isHealthy is read only after loadArguments() has run, and the matches are added only
            // when it is true.
            healthyFragment.loadArguments();
            if (healthyFragment.isHealthy) {
                healthyFragment.conversationList.addAll(list);
            }
            //初始化会话列表
            healthyFragment.conversationListView.init(healthyFragment.conversationList);
            healthyFragment.conversationListView.refresh();
            healthyFragment.conversationListView.setVisibility(View.VISIBLE);
            if (healthyFragment.progressDialog != null && healthyFragment.progressDialog
                    .isShowing()) {
                healthyFragment.progressDialog.dismiss();
            }
        }
    }

    @Override
    public void onStart(Request request) {
        super.onStart(request);
        healthyFragment.conversationList.clear();
        // progressDialog must exist before the request starts, because it is shown here without a
        // null check.
        healthyFragment.progressDialog.show();
    }

    @Override
    public void onFailure(Request request, Exception e) {
        super.onFailure(request, e);
        healthyFragment.conversationList.clear();
        healthyFragment.conversationListView.refresh();
        // On failure, the list view is made visible only when the dialog was still showing.
        if (healthyFragment.progressDialog != null && healthyFragment.progressDialog.isShowing()) {
            healthyFragment.conversationListView.setVisibility(View.VISIBLE);
            healthyFragment.progressDialog.dismiss();
        }
    }
}
