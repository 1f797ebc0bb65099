/*
 * Chooses custom chat rows for ChatFragment's messages. A text message with a non-empty "reportId"
 * gets ChatRowPreTxtCall. Text, image and voice messages with a non-empty "face" or "username" get
 * the matching Ease row. Anything else returns null and type 0. getCustomChatRowType repeats the
 * checks of getCustomChatRow in the same order, so a message's row type always matches the row it
 * is given.
 */
package com.torvotec.dadyknows.fragment.talk;

import android.widget.BaseAdapter;

import com.torvotec.dadyknows.util.StringUtils;
import com.torvotec.dadyknows.widget.talk.ChatRowPreTxtCall;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowImage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowText;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowVoice;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;

public final class ChatRowProvider implements EaseCustomChatRowProvider {

    final ChatFragment fragment;

    public ChatRowProvider(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public EaseChatRow getCustomChatRow(EMMessage message, int position, BaseAdapter adapter) {
        // reportId is tested first, so a report message that also carries face or username still
        // gets the report row.
        if (message.getType() == EMMessage.Type.TXT) {
            if (!StringUtils.isEmpty(message.getStringAttribute("reportId", "")))
                return new ChatRowPreTxtCall(fragment.getActivity(), message, position, adapter);
            if (!StringUtils.isEmpty(message.getStringAttribute("face", "")) || !StringUtils.isEmpty(message.getStringAttribute("username", ""))) {
                return new EaseChatRowText(fragment.getActivity(), message, position, adapter);
            }

        }
        if (message.getType() == EMMessage.Type.IMAGE && (!StringUtils.isEmpty(message.getStringAttribute("face", "")) || !StringUtils.isEmpty(message.getStringAttribute("username", "")))) {
            return new EaseChatRowImage(fragment.getActivity(), message, position, adapter);
        }
        if (message.getType() == EMMessage.Type.VOICE && (!StringUtils.isEmpty(message.getStringAttribute("face", "")) || !StringUtils.isEmpty(message.getStringAttribute("username", "")))) {
            return new EaseChatRowVoice(fragment.getActivity(), message, position, adapter);
        }
        // null pairs with type 0 below for messages that need no custom row.
        return null;
    }

    @Override
    public int getCustomChatRowType(EMMessage message) {
        // Type ids come in pairs, sent then received: text 1/2, voice 3/4, image 5/6, report 7/8,
        // the same conditions as getCustomChatRow.
        if (message.getType() == EMMessage.Type.TXT) {
            if (!StringUtils.isEmpty(message.getStringAttribute("reportId", "")))
                return message.direct() == EMMessage.Direct.RECEIVE ? 8 : 7;
            if (!StringUtils.isEmpty(message.getStringAttribute("face", "")) || !StringUtils.isEmpty(message.getStringAttribute("username", ""))) {
                return message.direct() == EMMessage.Direct.RECEIVE ? 2 : 1;
            }
        }
        if (message.getType() == EMMessage.Type.IMAGE && (!StringUtils.isEmpty(message.getStringAttribute("face", "")) || !StringUtils.isEmpty(message.getStringAttribute("username", "")))) {
            return message.direct() == EMMessage.Direct.RECEIVE ? 6 : 5;
        }
        if (message.getType() == EMMessage.Type.VOICE && (!StringUtils.isEmpty(message.getStringAttribute("face", "")) || !StringUtils.isEmpty(message.getStringAttribute("username", "")))) {
            return message.direct() == EMMessage.Direct.RECEIVE ? 4 : 3;
        }
        return 0;
    }

    @Override
    public int getCustomChatRowTypeCount() {
        // Covers type ids 1 through 8; a new row type would need a higher count.
        return 8;
    }
}
