/*
 * Binds each EMConversation row in ChatListForMedicFragment's list through BaseAdapter2. It uses
 * the fragment's contact repository to pick the name and avatar. It shows the conversation ext
 * field as a mention line and an unread badge, plus the last message's digest with smileys and its
 * time. A failed-send marker appears for the user's own failed message. Each bind attaches a
 * ConversationClickListener carrying the username and conversation, which opens the chat with the
 * fragment's doctor data.
 */
package com.torvotec.dadyknows.fragment.talk;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.adapter.BaseAdapter2;
import com.torvotec.dadyknows.adapter.ItemViewHolder;
import com.torvotec.dadyknows.util.StringUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.hyphenate.util.DateUtils;

import java.util.Date;
import java.util.List;

class ConversationAdapter extends BaseAdapter2<EMConversation> {

    final ChatListForMedicFragment fragment;

    ConversationAdapter(ChatListForMedicFragment fragment, Context context, List<EMConversation> list, int layoutId) {
        super(context, list, layoutId);
        this.fragment = fragment;
    }

    @Override
    public void convert(ItemViewHolder holder, EMConversation conversation, int position) {
        // 获取用户username或者群组groupid
        String username = conversation.getUserName();
        // Name and avatar are skipped for a conversation with the current user.
        if (!conversation.getUserName().equals(EMClient.getInstance().getCurrentUser())) {
            // Saved users take name and avatar from the contact store, falling back to message
            // attributes. Others show the raw username.
            if (fragment.contactRepository.isSavedUser(username)) {
                // Only the first loaded message is checked, and only when it was received;
                // otherwise name and avatar are left as the holder has them.
                if (0 < conversation.getAllMessages().size()) {
                    EMMessage msg = conversation.getAllMessages().get(0);
                    if (msg.direct() == EMMessage.Direct.RECEIVE) {
                        EaseUser user = fragment.contactRepository.getUser(username);
                        // The stored avatar wins; an empty one falls back to the message's "face"
                        // attribute.
                        holder.setImageUri(R.id.avatar, StringUtils.isEmpty(user.getAvatar()) ? msg.getStringAttribute("face", "") : user.getAvatar(), true);
                        // A nickname equal to the username counts as no nickname, so the name
                        // comes from the message's "username" attribute with a literal default. An
                        // empty nickname also uses that attribute, but with "" as its default.
                        if (!user.getNick().equals(username)) {
                            holder.setText(R.id.name, StringUtils.isEmpty(user.getNick()) ? msg.getStringAttribute("username", "") : user.getNick());
                        } else {
                            holder.setText(R.id.name, msg.getStringAttribute("username", "病患"));
                        }
                    }
                }

            } else {
                holder.setText(R.id.name, username);
            }
        }
        if (!conversation.getUserName().equals(EMClient.getInstance().getCurrentUser())) {
            // The ext field is shown only when non-null and non-empty; otherwise the mention view
            // is hidden.
            if ((conversation.getExtField() != null && !conversation.getExtField().equals(""))) {
                holder.setText(R.id.mentioned, conversation.getExtField());
                holder.findView(R.id.mentioned).setVisibility(View.VISIBLE);
            } else {
                holder.findView(R.id.mentioned).setVisibility(View.GONE);
            }
        } else {
            holder.findView(R.id.mentioned).setVisibility(View.GONE);
        }
        if (conversation.getUnreadMsgCount() > 0) {
            // 显示与此用户的消息未读数
            holder.setText(R.id.unread_msg_number, String.valueOf(conversation.getUnreadMsgCount()));
            holder.findView(R.id.unread_msg_number).setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the badge's layout space, unlike GONE.
            holder.findView(R.id.unread_msg_number).setVisibility(View.INVISIBLE);
        }

        // Conversations with no messages skip the digest, time and failure marker.
        if (conversation.getAllMsgCount() != 0) {
            // 把最后一条消息的内容作为item的message内容
            EMMessage lastMessage = conversation.getLastMessage();
            ((TextView) holder.findView(R.id.message)).setText(EaseSmileUtils.getSmiledText(getContext(),
                    EaseCommonUtils.getMessageDigest(lastMessage, (getContext()))), TextView.BufferType.SPANNABLE);

            String content = null;
            if (content != null) {
                holder.setText(R.id.message, content);
            }

            // The message time in milliseconds becomes a Date and then a display string.
            holder.setText(R.id.time, DateUtils.getTimestampString(new Date(lastMessage.getMsgTime())));
            // The marker shows only for the user's own sent messages with FAIL status.
            if (lastMessage.direct() == EMMessage.Direct.SEND && lastMessage.status() == EMMessage.Status.FAIL) {
                holder.findView(R.id.msg_state).setVisibility(View.VISIBLE);
            } else {
                holder.findView(R.id.msg_state).setVisibility(View.GONE);
            }
        }
        // A new listener is created on every bind, so it always holds this row's current
        // conversation.
        holder.itemView.setOnClickListener(new ConversationClickListener(this, username, conversation));
    }
}
