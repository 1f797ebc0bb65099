// Stands in for com.hyphenate.easeui.widget.EaseChatMessageList of the EaseUI library 3.x, built in code.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowImage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowText;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowVoice;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of one conversation, oldest first. The custom row provider is asked first; rows are
 * made afresh for each message and never recycled.
 */
public class EaseChatMessageList extends ListView {
    private EMConversation conversation;
    private EaseChatFragment.EaseChatFragmentHelper helper;
    private EaseCustomChatRowProvider rowProvider;
    private List<EMMessage> messages = new ArrayList<>();

    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Object getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            return ITEM_VIEW_TYPE_IGNORE;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            EMMessage message = messages.get(position);
            EaseChatRow row = rowProvider == null ? null : rowProvider.getCustomChatRow(message, position, this);
            if (row == null) {
                if (message.getType() == EMMessage.Type.TXT) {
                    row = new EaseChatRowText(getContext(), message, position, this);
                } else if (message.getType() == EMMessage.Type.IMAGE) {
                    row = new EaseChatRowImage(getContext(), message, position, this);
                } else {
                    row = new EaseChatRowVoice(getContext(), message, position, this);
                }
            }
            row.setUpView(helper);
            return row;
        }
    };

    /**
     * Unlike EaseUI, where this widget is a layout inflated from XML that wraps a list view, this
     * stub is the list view itself.
     */
    public EaseChatMessageList(Context context) {
        super(context);
        setDivider(null);
    }

    public void init(EMConversation conversation, EaseChatFragment.EaseChatFragmentHelper helper) {
        this.conversation = conversation;
        this.helper = helper;
        rowProvider = helper.onSetCustomChatRowProvider();
        setAdapter(adapter);
        refresh();
    }

    /**
     * Reads the conversation again and redraws the rows.
     */
    public void refresh() {
        messages = conversation.getAllMessages();
        adapter.notifyDataSetChanged();
    }

    public void refreshSelectLast() {
        refresh();
        setSelection(messages.size() - 1);
    }
}
