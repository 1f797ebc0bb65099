/*
 * Opens a chat when a row of the fragment's conversation list is tapped. The conversation is taken
 * from the list view at the tapped position. If its user name equals the logged-in chat user, a
 * toast is shown instead. Otherwise BaseTalkActivity starts with that user name as id, plus the
 * fragment's docFace and docName.
 */
package com.torvotec.dadyknows.fragment.talk;

import android.view.View;
import android.widget.AdapterView;

import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.activity.talk.BaseTalkActivity_;
import com.torvotec.dadyknows.util.ToastUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;

class ChatListHealthyItemClickListener implements
        android.widget.AdapterView.OnItemClickListener {

    final ChatListHealthyFragment healthyFragment;

    ChatListHealthyItemClickListener(ChatListHealthyFragment fragment) {
        healthyFragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int itemIndex,
                            long id) {
        EMConversation conversation = healthyFragment.conversationListView.getItem(itemIndex);
        if (conversation.getUserName().equals(EMClient.getInstance()
                .getCurrentUser())) {
            ToastUtils.showToast(R.string.you_are_contacts);
        } else {
            //获取该用户的用户名
            String username = healthyFragment.conversationList.get(itemIndex).getUserName();
            // docFace and docName are read from the fragment at tap time, so the values set by
            // then are the ones passed on.
            BaseTalkActivity_.newBuilder(healthyFragment.getContext()).withId(conversation
                    .getUserName()).withDocFace(healthyFragment.docFace).withDoctorName(healthyFragment.docName).start();
        }
    }
}
