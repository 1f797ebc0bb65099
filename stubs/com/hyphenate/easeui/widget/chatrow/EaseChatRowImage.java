// Stands in for com.hyphenate.easeui.widget.chatrow.EaseChatRowImage of the EaseUI library 3.x, built in code.
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;

public class EaseChatRowImage extends EaseChatRow {
    private ImageView imageView;

    public EaseChatRowImage(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflatView() {
        imageView = new ImageView(context);
        imageView.setAdjustViewBounds(true);
        imageView.setMaxWidth(dp(150));
        imageView.setMaxHeight(dp(150));
        imageView.setMinimumWidth(dp(48));
        imageView.setMinimumHeight(dp(48));
        imageView.setBackgroundColor(Color.LTGRAY);
        addBubble(imageView);
    }

    @Override
    protected void onFindViewById() {
    }

    @Override
    protected void onSetUpView() {
        // Only the local file is shown and onBubbleClick does nothing, unlike EaseUI, which shows
        // the thumbnail and opens the full image on a click.
        imageView.setImageURI(Uri.parse(((EMImageMessageBody) message.getBody()).getLocalUrl()));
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
