// Stands in for com.hyphenate.easeui.widget.chatrow.EaseChatRowVoice of the EaseUI library 3.x: a label, no playback.
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseCommonUtils;

public class EaseChatRowVoice extends EaseChatRow {
    private TextView contentView;

    public EaseChatRowVoice(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflatView() {
        contentView = newBubbleText();
        addBubble(contentView);
    }

    @Override
    protected void onFindViewById() {
    }

    @Override
    protected void onSetUpView() {
        // Shows the digest, not the voice length in seconds that EaseUI's voice row shows.
        contentView.setText(EaseCommonUtils.getMessageDigest(message, context));
        handleStatus();
    }

    @Override
    protected void onUpdateView() {
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onBubbleClick() {
    }
}
