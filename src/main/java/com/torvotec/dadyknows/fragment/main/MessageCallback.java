/*
 * Updates the message tab from a summary list with two entries. Entry 1 drives the chat badge plus
 * its latest message and time. Entry 0 drives the team-message badge plus its latest message and
 * time. A count of zero hides the matching badge.
 */
package com.torvotec.dadyknows.fragment.main;

import android.view.View;

import com.torvotec.dadyknows.been.result.MessageData;
import com.torvotec.dadyknows.net.callback.ApiCallback;
import com.torvotec.dadyknows.util.TimeUtils;

class MessageCallback extends ApiCallback<MessageData> {
    final MessageFragment fragment;

    MessageCallback(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(MessageData data) {
        // The list is read at index 1 and index 0, so the reply must hold at least two entries. A
        // zero count hides the badge and leaves the message and time text as they were.
        if (data.getData().get(1).getCount() != 0) {
            fragment.chatCount.setVisibility(View.VISIBLE);
            fragment.chatCount.setText(String.valueOf(data.getData().get(1).getCount()));
            fragment.orderCount.setText(String.valueOf(data.getData().get(1).getMessage()));
            // Passing null as the pattern leaves the choice of time format to TimeUtils.
            fragment.bannerCount.setText(TimeUtils.formatTimestamp(String.valueOf(data.getData().get(1).getTime()), null));
        } else {
            fragment.chatCount.setVisibility(View.GONE);
        }

        if (data.getData().get(0).getCount() != 0) {
            fragment.teamMessageCount.setText(String.valueOf(data.getData().get(0).getCount()));
            fragment.teamMessageCount.setVisibility(View.VISIBLE);
            fragment.systemMessageCount.setText(String.valueOf(data.getData().get(0).getMessage()));
            fragment.noticeCount.setText(TimeUtils.formatTimestamp(String.valueOf(data.getData().get(0).getTime()), null));
        } else {
            fragment.teamMessageCount.setVisibility(View.GONE);
        }
    }
}
