/*
 * Handles a tap on a conversation row. Tapping your own conversation shows a toast. Any other row
 * opens BaseTalkActivity_ with the peer's username and the list fragment's docFace and docName.
 */
package com.torvotec.dadyknows.fragment.talk;

import android.view.View;

import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.activity.talk.BaseTalkActivity_;
import com.torvotec.dadyknows.util.ToastUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;

class ConversationClickListener implements View.OnClickListener {

    final ConversationAdapter adapter;
    final String username;
    final EMConversation conversation;

    ConversationClickListener(ConversationAdapter adapter, String username, EMConversation conversation) {
        this.adapter = adapter;
        this.username = username;
        this.conversation = conversation;
    }

    @Override
    public void onClick(View v) {
        // The username was taken from the conversation at bind time; matching the current user
        // blocks a chat with oneself.
        if (username.equals(EMClient.getInstance().getCurrentUser())) {
            ToastUtils.showToast(R.string.Cant_chat_with_yourself);
        } else {
            // 进入聊天页面
            BaseTalkActivity_.newBuilder(adapter.getContext()).withId(conversation.getUserName()).withDocFace(adapter.fragment.docFace).withDoctorName(adapter.fragment.docName).start();
        }
    }
}
