/*
 * A text chat row that renders the message text with emoticon spans and, on received messages, an
 * optional "serve_type" label. It also reflects the send state of sent messages or sends read acks
 * for received ones. The layout is chosen by message direction, and serveTypeText is bound only
 * for received rows, so every use of it sits behind the same direction check.
 */
package com.torvotec.dadyknows.widget.talk;

import android.content.Context;
import android.text.Spannable;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvotec.dadyknows.R;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.exceptions.HyphenateException;

public class ChatRowText extends EaseChatRow{

    private TextView textView;
    private TextView serveTypeText;

    public ChatRowText(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflatView() {
        // Received and sent messages use different row layouts.
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ?
                R.layout.ease_row_received_message : R.layout.ease_row_sent_message, this);
    }

    @Override
    protected void onFindViewById() {
        textView = (TextView) findViewById(R.id.tv_chatcontent);
        // The serve_type view is looked up only for received rows; on sent rows the field stays
        // null.
        if(message.direct() == EMMessage.Direct.RECEIVE){
            serveTypeText = (TextView)findViewById(R.id.serve_type);
        }
    }

    @Override
    public void onSetUpView() {
        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
        // getSmiledText turns emoticon codes in the text into image spans, so the text is set as
        // SPANNABLE.
        Spannable span = EaseSmileUtils.getSmiledText(context, txtBody.getMessage());
        // 设置内容
        textView.setText(span, TextView.BufferType.SPANNABLE);
        if(message.direct() == EMMessage.Direct.RECEIVE){
            // A missing or empty attribute hides the label; for example, serve_type "x" shows a
            // visible label reading "x".
            if(!"".equals( message.getStringAttribute("serve_type",""))){
                serveTypeText.setVisibility(VISIBLE);
                serveTypeText.setText(message.getStringAttribute("serve_type",""));
            }else{
                serveTypeText.setVisibility(GONE);
            }
        }
        // 处理状态
        handleStatus();
    }

    /**
     * For sent messages, CREATE and FAIL show the status icon, INPROGRESS shows the progress bar,
     * and SUCCESS hides both. For received one-to-one messages not yet acked, a read ack is sent.
     */
    protected void handleStatus() {
        if (message.direct() == EMMessage.Direct.SEND) {
            // The send callback is registered on every setup, before the current status is read.
            setMessageSendCallback();
            switch (message.status()) {
                case CREATE:
                    progressBar.setVisibility(View.GONE);
                    statusView.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    progressBar.setVisibility(View.GONE);
                    statusView.setVisibility(View.GONE);
                    break;
                case FAIL:
                    progressBar.setVisibility(View.GONE);
                    statusView.setVisibility(View.VISIBLE);
                    break;
                case INPROGRESS:
                    progressBar.setVisibility(View.VISIBLE);
                    statusView.setVisibility(View.GONE);
                    break;
            }
        } else {
            // 消息方向是接收的
            if (!message.isAcked() && message.getChatType() == EMMessage.ChatType.Chat) {
                try {
                    // A failed ack is only logged; the message stays unacked, so the next setup
                    // tries again.
                    EMClient.getInstance().chatManager().ackMessageRead(message.getFrom(), message.getMsgId());
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onUpdateView() {
        // Notifies the entire message list adapter.
        adapter.notifyDataSetChanged();
    }


    @Override
    protected void onBubbleClick() {

    }
}
