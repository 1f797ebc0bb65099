/*
 * Runs a one-to-one chat screen on top of EaseChatFragment that stamps every outgoing message with
 * the doctor's avatar and name and marks messages to robot contacts. initView installs
 * ChatFragmentListener and sets isRobotChat before the base view is built. onActivityCreated then
 * reads the arguments, titles the screen and hands a numbered copy of the "list" items to setData.
 * sendMessage attaches an "Evaluation" flag to one message after EndTalkCallback raises
 * evaluationPending. It also stores the current user with the doctor's avatar and nickname in the
 * contact store on each send.
 */
package com.torvotec.dadyknows.fragment.talk;

import android.os.Bundle;

import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.util.TextHelper;
import com.torvotec.dadyknows.widget.LoadingDialog;
import com.torvotec.dadyknows.widget.talk.ChatHelper;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.ui.EaseChatFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 聊天
 */

public class ChatFragment extends EaseChatFragment {

    /**
     * Filled from the "list" argument and rewritten in place, so each entry carries its 1-based
     * number.
     */
    private ArrayList<String> numberedItems;
    LoadingDialog progressDialog;
    String docFace;
    String docName;
    String userId;
    /**
     * Raised by EndTalkCallback and cleared by the next sendMessage, so exactly one message gets
     * the flag.
     */
    boolean evaluationPending;
    /**
     * True only for a single chat whose peer is a key in ChatHelper's contacts;
     * ChatFragmentListener reads it for every outgoing message.
     */
    boolean isRobotChat;

    @Override
    protected void initView() {
        setChatFragmentListener(new ChatFragmentListener(this));
        // Group chats skip the lookup and keep isRobotChat false.
        if (chatType == EaseConstant.CHATTYPE_SINGLE) {
            Map<String, EaseUser> contacts = ChatHelper.getInstance().getContacts();
            if (contacts != null) {
                if (contacts.containsKey(toChatUsername)) {
                    isRobotChat = true;
                }
            }
        }
        super.initView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        userId = fragmentArgs.getString("userId");

        docFace = fragmentArgs.getString("docface", "");
        docName = fragmentArgs.getString("docname", "");
        numberedItems = fragmentArgs.getStringArrayList("list");

        List<EMMessage> list = conversation.getAllMessages();
        EMMessage firstMessage = list.isEmpty() ? null : list.get(0);
        // The title is the "username" attribute of the first loaded message, falling back to the
        // userId argument, also when the conversation holds no message yet.
        titleBar.setTitle(firstMessage == null ? userId : firstMessage.getStringAttribute("username", userId));

        // The expression i+1+"." is evaluated left to right, so the number is added before the
        // string join. For ["fever","cough"], i=0 gives "1.fever" and i=1 gives "2.cough", and
        // each result then goes through toHalfWidth.
        for (int i = 0; i < numberedItems.size(); i++) {
            String data = numberedItems.get(i);
            data = i+1+"."+data;
            numberedItems.set(i, TextHelper.toHalfWidth(data));
        }
        setData(numberedItems);
    }

    @Override
    protected void sendMessage(EMMessage message) {
        // ChatRowProvider picks its custom rows when "face" or "username" is non-empty, so these
        // attributes decide how the message is drawn.
        message.setAttribute("face", docFace);
        message.setAttribute("username", docName);
        if (evaluationPending) {
            message.setAttribute("Evaluation", 1);
            evaluationPending = false;
        }
        // Runs on every send, rewriting the current user's stored avatar and nickname with docFace
        // and docName.
        EaseUser doctor = new EaseUser(EMClient.getInstance().getCurrentUser());

        doctor.setAvatar(docFace);
        doctor.setNick(docName);
        ChatHelper.getInstance().getContactStore().saveUser(doctor);
        super.sendMessage(message);
    }

    @Override
    protected void setUpView() {
        super.setUpView();
        // Created here, shown by extend-menu item 3 and dismissed by EndTalkCallback.
        progressDialog = new LoadingDialog(getActivity());
        titleBar.setRightImageResource(R.drawable.icon_chat_user);
        titleBar.getRightLayout().setOnClickListener(new ChatTitleClickListener(this));

        messageList.refresh();


    }


}
