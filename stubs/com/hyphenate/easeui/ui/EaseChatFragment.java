// Stands in for com.hyphenate.easeui.ui.EaseChatFragment of the EaseUI library 3.x (with the quick-reply list), built in code.
package com.hyphenate.easeui.ui;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.controller.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.widget.EaseChatMessageList;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-to-one chat: title bar, messages, the quick replies, a text input with a send button and
 * the extend menu (1 camera, 2 album, 3 end the consultation), whose clicks go to the helper.
 */
public class EaseChatFragment extends Fragment {
    private static final int REQUEST_CODE_CAMERA = 2;
    private static final int REQUEST_CODE_LOCAL = 3;

    protected Bundle fragmentArgs;
    protected int chatType;
    public String toChatUsername;
    protected EMConversation conversation;
    protected EaseTitleBar titleBar;
    protected EaseChatMessageList messageList;
    private EaseChatFragmentHelper chatFragmentHelper;
    private ListView quickReplyView;
    private EditText inputView;
    private Button sendButton;
    private LinearLayout extendMenu;
    private Uri cameraUri;

    /**
     * Messages of this chat that arrive while it is shown are read at once.
     */
    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            for (EMMessage message : messages) {
                if (message.getFrom().equals(toChatUsername)) {
                    conversation.markMessageAsRead(message.getMsgId());
                    messageList.refreshSelectLast();
                }
            }
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
        }

        @Override
        public void onMessageReadAckReceived(List<EMMessage> messages) {
        }

        @Override
        public void onMessageDeliveryAckReceived(List<EMMessage> messages) {
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        titleBar = new EaseTitleBar(getActivity());
        root.addView(titleBar);
        messageList = new EaseChatMessageList(getActivity());
        root.addView(messageList, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 2));
        quickReplyView = new ListView(getActivity());
        quickReplyView.setVisibility(View.GONE);
        root.addView(quickReplyView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout inputBar = new LinearLayout(getActivity());
        inputView = new EditText(getActivity());
        inputBar.addView(inputView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        sendButton = new Button(getActivity());
        sendButton.setText("发送");
        inputBar.addView(sendButton);
        root.addView(inputBar);
        extendMenu = new LinearLayout(getActivity());
        root.addView(extendMenu);
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        fragmentArgs = getArguments();
        chatType = fragmentArgs.getInt(EaseConstant.EXTRA_CHAT_TYPE, EaseConstant.CHATTYPE_SINGLE);
        toChatUsername = fragmentArgs.getString(EaseConstant.EXTRA_USER_ID);
        initView();
        setUpView();
    }

    /**
     * Wires the send button and the extend menu.
     */
    protected void initView() {
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = inputView.getText().toString();
                if (text.length() > 0) {
                    inputView.setText("");
                    sendTextMessage(text);
                }
            }
        });
        addExtendMenuItem("拍照", 1);
        addExtendMenuItem("相册", 2);
        addExtendMenuItem("评价结束咨询", 3);
    }

    private void addExtendMenuItem(String name, final int itemId) {
        Button item = new Button(getActivity());
        item.setText(name);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The helper's return value is ignored, and a null helper throws; EaseUI's
                // fragment skips a null helper, and when the helper returns false it opens the
                // camera or album for items 1 and 2 itself.
                chatFragmentHelper.onExtendMenuItemClick(itemId, v);
            }
        });
        extendMenu.addView(item);
    }

    /**
     * Title = the peer's nick; opens the conversation, marks it read and shows its messages.
     */
    protected void setUpView() {
        EaseUser user = EaseUI.getInstance().getUser(toChatUsername);
        titleBar.setTitle(user != null ? user.getNick() : toChatUsername);
        conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername, EMConversation.EMConversationType.Chat, true);
        conversation.markAllMessagesAsRead();
        messageList.init(conversation, chatFragmentHelper);
    }

    @Override
    public void onResume() {
        super.onResume();
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    @Override
    public void onStop() {
        super.onStop();
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
    }

    public void setChatFragmentListener(EaseChatFragmentHelper chatFragmentHelper) {
        this.chatFragmentHelper = chatFragmentHelper;
    }

    /**
     * Shows the quick replies; picking one puts it into the input.
     */
    public void setData(final ArrayList<String> quickReplies) {
        quickReplyView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, quickReplies));
        quickReplyView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                inputView.setText(quickReplies.get(position));
                inputView.setSelection(inputView.length());
            }
        });
        quickReplyView.setVisibility(quickReplies.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void sendTextMessage(String content) {
        sendMessage(EMMessage.createTxtSendMessage(content, toChatUsername));
    }

    protected void sendMessage(EMMessage message) {
        // A null message or a null helper throws here; EaseUI's fragment returns on a null message
        // and skips a null helper.
        chatFragmentHelper.onSetMessageAttributes(message);
        EMClient.getInstance().chatManager().sendMessage(message);
        messageList.refreshSelectLast();
    }

    public void selectPicFromCamera() {
        cameraUri = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, cameraUri), REQUEST_CODE_CAMERA);
    }

    public void selectPicFromLocal() {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_CODE_LOCAL);
    }

    /**
     * The picture taken or picked is sent as an image message.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_CAMERA && cameraUri != null) {
            sendMessage(EMMessage.createImageSendMessage(cameraUri.toString(), false, toChatUsername));
        } else if (requestCode == REQUEST_CODE_LOCAL && data != null && data.getData() != null) {
            // The picked uri is sent as the image path as it stands; EaseUI's fragment first
            // resolves it to a file path through the content resolver.
            sendMessage(EMMessage.createImageSendMessage(data.getData().toString(), false, toChatUsername));
        }
    }

    public interface EaseChatFragmentHelper {
        void onSetMessageAttributes(EMMessage message);

        void onEnterToChatDetails();

        void onAvatarClick(String username);

        void onAvatarLongClick(String username);

        boolean onMessageBubbleClick(EMMessage message);

        void onMessageBubbleLongClick(EMMessage message);

        boolean onExtendMenuItemClick(int itemId, View view);

        EaseCustomChatRowProvider onSetCustomChatRowProvider();
    }
}
