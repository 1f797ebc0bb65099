/*
 * Handles the server reply describing the contacts behind the fragment's conversations. It keeps
 * only conversations whose peer is marked is_home_doc "1", tags each kept conversation with its
 * entry's serve_type and hands them to the fragment's conversation list view. onStart empties
 * conversationList and shows the progress dialog, and onSuccess appends without clearing, so the
 * two run in that order. Nicks and avatars from first messages go into a ContactRepository served
 * through ChatListMedicUserProvider.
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

class ChatListMedicCallback extends ApiCallback<StatusData> {

    final ChatListMedicFragment medicFragment;

    ChatListMedicCallback(ChatListMedicFragment fragment) {
        medicFragment = fragment;
    }

    @Override
    public void onSuccess(StatusData result) {
        // An empty list goes through too, so the list is shown empty and the progress dialog shown
        // in onStart is dismissed.
        if (result.getData() != null) { //如果数据不为空
            List<EMConversation> list = new ArrayList<>();
            final ContactRepository contactRepository = new ContactRepository(medicFragment.getActivity());
            for (int i = 0; i < medicFragment.conversations.size(); i++) {
                EMConversation conversation = medicFragment.conversations.get(i);
                // Every conversation is tested against every entry. For example, entries {uid A,
                // is_home_doc 1} and {uid B, is_home_doc 0} keep A and drop B, and two matching
                // entries add a conversation twice.
                for (int k = 0; k < result.getData().size(); k++) {
                    String is_home_doc = String.valueOf(result.getData().get(k).getIs_home_doc());
                    final String uid = String.valueOf(result.getData().get(k).getUid());
                    if (is_home_doc.equals("1") && conversation.getUserName().equals(uid)) {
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
                                    EaseUI.getInstance().setUserProfileProvider(
                                            new ChatListMedicUserProvider(this, contactRepository));
                                }
                            }
                        }
                        list.add(conversation);
                        // When several entries match, each overwrites the field, so the serve_type
                        // of the last matching entry remains.
                        conversation.setExtField(result.getData().get(k).getServe_type());
                    }
                }
            }
            // isHealthy is read only after loadArguments() has run, and the matches are added only
            // when it is false.
            medicFragment.loadArguments();
            if (!medicFragment.isHealthy) {
                medicFragment.conversationList.addAll(list);
            }
            //初始化会话列表
            medicFragment.conversationListView.init(medicFragment.conversationList);
            medicFragment.conversationListView.refresh();
            medicFragment.conversationListView.setVisibility(View.VISIBLE);
            if (medicFragment.progressDialog != null && medicFragment.progressDialog
                    .isShowing()) {
                medicFragment.conversationListView.setVisibility(View.VISIBLE);
                medicFragment.progressDialog.dismiss();
            }
        }
    }

    @Override
    public void onStart(Request request) {
        super.onStart(request);
        medicFragment.conversationList.clear();
        // progressDialog must exist before the request starts, because it is shown here without a
        // null check.
        medicFragment.progressDialog.show();
    }

    @Override
    public void onFailure(Request request, Exception e) {
        super.onFailure(request, e);
        medicFragment.conversationList.clear();
        medicFragment.conversationListView.refresh();
        if (medicFragment.progressDialog != null &&
                medicFragment.progressDialog.isShowing()) {
            medicFragment.progressDialog.dismiss();
        }
        // On failure, the list view is made visible whether or not the dialog was showing.
        medicFragment.conversationListView.setVisibility(View.VISIBLE);
    }
}
