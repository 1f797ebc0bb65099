/*
 * Handles the server reply describing the contacts behind the fragment's chat conversations. It
 * keeps only conversations whose peer is marked is_home_doc "1" and shows them through the
 * fragment's RecyclerView adapter. onStart and onFailure empty conversationList, so no old rows
 * stay up while a request runs or after it fails. On success, the first message of each kept
 * conversation supplies a nick and avatar. These are stored in a ContactRepository, which
 * ChatListForMedicUserProvider then serves to EaseUI.
 */
package com.torvotec.dadyknows.fragment.talk;

import android.view.View;

import com.torvotec.dadyknows.been.result.StatusData;
import com.torvotec.dadyknows.database.ContactRepository;
import com.torvotec.dadyknows.net.callback.ApiCallback;
import com.torvotec.dadyknows.widget.talk.ChatHelper;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.controller.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class ChatListForMedicCallback extends ApiCallback<StatusData> {

    final ChatListForMedicFragment medicFragment;

    ChatListForMedicCallback(ChatListForMedicFragment fragment) {
        medicFragment = fragment;
    }

    @Override
    public void onSuccess(StatusData result) {
        // An empty list goes through too, so the shown list is emptied and the adapter notified.
        if (result.getData() != null) { //如果数据不为空
            List<EMConversation> list = new ArrayList<>();
            List<EaseUser> users = new ArrayList<>();
            // One repository is built per reply, with the fragment's activity as context, and is
            // shared by every provider installed below.
            final ContactRepository contactRepository = new ContactRepository(medicFragment.getActivity());
            // Every fragment conversation is tested against every returned entry. For example,
            // conversations [A, B] with entries {uid A, is_home_doc 1} and {uid B, is_home_doc 0}
            // keep only A, in the order of the fragment's list.
            for (int i = 0; i < medicFragment.conversations.size(); i++) {
                EMConversation conversation = medicFragment.conversations.get(i);
                for (int k = 0; k < result.getData().size(); k++) {
                    String is_home_doc = String.valueOf(result.getData().get(k).getIs_home_doc());
                    final String uid = String.valueOf(result.getData().get(k).getUid());
                    if (is_home_doc.equals("1") && conversation.getUserName().equals(uid)) {
                        final EaseUser user = new EaseUser(uid);
                        Iterator<EMMessage> iterator = conversation.getAllMessages().iterator();
                        // 只检查会话中的第一条消息
                        if (iterator.hasNext()) {
                            EMMessage msg = iterator.next();
                            if (msg.getFrom().equals(uid)) {
                                // A missing username or face attribute defaults to null, which
                                // leaves the nick or avatar unset.
                                user.setNick(msg.getStringAttribute("username", null));
                                user.setAvatar(msg.getStringAttribute("face", null));
                                if (msg.getFrom().equals(uid)) {
                                    // conversation中有当前用户的消息存在，添加当前用户信息
                                    if (!contactRepository.isSavedUser(uid)) {
                                        contactRepository.saveUser(user);
                                        // users gathers each user newly saved during this reply,
                                        // and the whole list so far is passed to saveContacts each
                                        // time.
                                        users.add(user);
                                        //保存用户资料（头像、nick等）
                                        ChatHelper.getInstance().getDemoModel().saveContacts(users);
                                    }
                                    // Each qualifying conversation installs a new provider that
                                    // replaces the previous one, and all of them read the same
                                    // repository.
                                    EaseUI.getInstance().setUserProfileProvider(
                                            new ChatListForMedicUserProvider(this, contactRepository));
                                }
                            }
                        }
                        list.add(conversation);
                        // When several entries match one conversation, the conversation is added
                        // once per match and each match overwrites the field, so the last entry's
                        // serve_type remains.
                        conversation.setExtField(result.getData().get(k).getServe_type());
                    }
                }
            }
            medicFragment.conversationList.clear();
            // The filtered conversations are shown only when isHealthy is false; otherwise the
            // list stays empty.
            if (!medicFragment.isHealthy) {
                medicFragment.conversationList.addAll(list);
            }
            medicFragment.recyclerView.setAdapter(medicFragment.conversationAdapter);
            medicFragment.conversationAdapter.notifyDataSetChanged();
            medicFragment.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStart(Request request) {
        super.onStart(request);
        medicFragment.conversationList.clear();
        medicFragment.conversationAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(Request request, Exception e) {
        super.onFailure(request, e);
        medicFragment.conversationList.clear();
        medicFragment.conversationAdapter.notifyDataSetChanged();
    }
}
