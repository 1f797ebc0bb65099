// Stands in for com.hyphenate.easeui.widget.EaseConversationList of the EaseUI library 3.x, built in code.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.controller.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.hyphenate.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * One row per conversation: the peer's avatar (grey until it loads or when there is none), nick,
 * the ext field (the app keeps the serve type there), the time and digest of the last message, a
 * failure mark and the unread count.
 */
public class EaseConversationList extends ListView {
    private List<EMConversation> conversations = new ArrayList<>();

    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return conversations.size();
        }

        @Override
        public Object getItem(int position) {
            return conversations.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is ignored and every call builds a new row, unlike EaseUI's conversation
            // adapter, which reuses the recycled view.
            EMConversation conversation = conversations.get(position);
            // A group conversation is looked up as a user and named by its id here, unlike EaseUI,
            // which shows the group's name and a group icon.
            EaseUser user = EaseUI.getInstance().getUser(conversation.getUserName());
            EMMessage last = conversation.getLastMessage();
            LinearLayout row = new LinearLayout(getContext());
            row.setGravity(Gravity.CENTER_VERTICAL);
            int padding = (int) (10 * getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding, padding, padding);
            SimpleDraweeView avatar = new SimpleDraweeView(getContext());
            avatar.getHierarchy().setPlaceholderImage(new ColorDrawable(Color.LTGRAY));
            avatar.setImageURI(user == null || TextUtils.isEmpty(user.getAvatar()) ? null : Uri.parse(user.getAvatar()));
            LinearLayout.LayoutParams avatarSize = new LinearLayout.LayoutParams(padding * 4, padding * 4);
            avatarSize.rightMargin = padding;
            row.addView(avatar, avatarSize);
            LinearLayout lines = new LinearLayout(getContext());
            lines.setOrientation(LinearLayout.VERTICAL);
            row.addView(lines, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            LinearLayout top = new LinearLayout(getContext());
            top.addView(text(user != null ? user.getNick() : conversation.getUserName(), 16, Color.BLACK), new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            if (!TextUtils.isEmpty(conversation.getExtField())) {
                top.addView(text(conversation.getExtField(), 12, Color.rgb(0x33, 0x99, 0xee)));
            }
            if (last != null) {
                top.addView(text("  " + DateUtils.getTimestampString(new Date(last.getMsgTime())), 12, Color.GRAY));
            }
            lines.addView(top);
            LinearLayout bottom = new LinearLayout(getContext());
            if (last != null && last.direct() == EMMessage.Direct.SEND && last.status() == EMMessage.Status.FAIL) {
                bottom.addView(text("[发送失败] ", 14, Color.RED));
            }
            String digest = last == null ? "" : EaseCommonUtils.getMessageDigest(last, getContext());
            bottom.addView(text(EaseSmileUtils.getSmiledText(getContext(), digest), 14, Color.GRAY), new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            if (conversation.getUnreadMsgCount() > 0) {
                TextView unread = text(String.valueOf(conversation.getUnreadMsgCount()), 12, Color.WHITE);
                unread.setBackgroundColor(Color.RED);
                unread.setPadding(padding / 2, 0, padding / 2, 0);
                bottom.addView(unread);
            }
            lines.addView(bottom);
            return row;
        }
    };

    public EaseConversationList(Context context) {
        super(context);
    }

    private TextView text(CharSequence value, int sizeSp, int color) {
        TextView text = new TextView(getContext());
        text.setText(value);
        text.setTextSize(sizeSp);
        text.setTextColor(color);
        text.setSingleLine();
        return text;
    }

    /**
     * Shows this list (the caller keeps it and changes it in place).
     */
    public void init(List<EMConversation> conversationList) {
        conversations = conversationList;
        setAdapter(adapter);
    }

    public void refresh() {
        // Notifies the adapter directly, so callers must be on the main thread; EaseUI's refresh
        // instead posts a message to a handler and may be called from any thread.
        adapter.notifyDataSetChanged();
    }

    public EMConversation getItem(int position) {
        return conversations.get(position);
    }
}
