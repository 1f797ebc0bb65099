/*
 * Implements the EaseChatFragment helper callbacks for ChatFragment, reading its fields through
 * the fragment reference. Outgoing messages get a robot flag when the fragment's isRobotChat is
 * set, and message rows come from a ChatRowProvider bound to the same fragment. Extend-menu ids 1
 * and 2 start the camera or the image picker. Id 3 shows the loading dialog and posts the end-talk
 * request, whose EndTalkCallback finishes the flow. The avatar, bubble and details callbacks do
 * nothing.
 */
package com.torvotec.dadyknows.fragment.talk;

import android.view.View;

import com.torvotec.dadyknows.net.request.HttpClient;
import com.torvotec.dadyknows.util.UserPrefs;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;

class ChatFragmentListener implements EaseChatFragment.EaseChatFragmentHelper {

    final ChatFragment fragment;

    ChatFragmentListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSetMessageAttributes(EMMessage message) {
        // The attribute is only added when true, so non-robot messages carry no "em_robot_message"
        // key at all.
        if (fragment.isRobotChat) {
            message.setAttribute("em_robot_message", fragment.isRobotChat);
        }
    }

    @Override
    public void onEnterToChatDetails() {

    }

    @Override
    public void onAvatarClick(String username) {

    }

    @Override
    public void onAvatarLongClick(String username) {

    }

    @Override
    public boolean onMessageBubbleClick(EMMessage message) {
        // Returning false reports the click as not handled here.
        return false;
    }

    @Override
    public void onMessageBubbleLongClick(EMMessage message) {

    }

    @Override
    public EaseCustomChatRowProvider onSetCustomChatRowProvider() {
        return new ChatRowProvider(fragment);
    }

    @Override
    public boolean onExtendMenuItemClick(int itemId, View view) {
        switch (itemId) {
            case 1: // 拍照
                fragment.selectPicFromCamera();
                break;
            case 2: // 选择图片
                fragment.selectPicFromLocal();
                break;
            case 3: // 评价结束咨询
                // The dialog must be showing before the request returns; EndTalkCallback only
                // sends the closing message while it is still shown.
                fragment.progressDialog.show();
                // Sends the patient id from the chat's "userId" argument as uid and the logged-in
                // user's id as did.
                HttpClient.newRequest().tag(getClass().getSimpleName()).url("https://api.clinic.example/messageslogs/endtalk").param("uid", fragment.userId).param("did", UserPrefs.getUserId()).execute(new EndTalkCallback(this));
                break;
            default:
                break;
        }
        // Returns true for every id, unknown ones included.
        return true;
    }
}
