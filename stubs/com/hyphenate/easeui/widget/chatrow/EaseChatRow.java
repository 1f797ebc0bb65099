// Stands in for com.hyphenate.easeui.widget.chatrow.EaseChatRow of the EaseUI library 3.x, built in code.
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.controller.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.DateUtils;

import java.util.Date;

/**
 * One message: its time, the sender's avatar (grey until it loads or when there is none) and nick,
 * then what the subclass inflates or adds. Rows of sent messages sit on the right.
 */
public abstract class EaseChatRow extends LinearLayout {
    protected LayoutInflater inflater;
    protected Context context;
    protected BaseAdapter adapter;
    public EMMessage message;
    protected ProgressBar progressBar;
    protected ImageView statusView;
    private final TextView timeStampView;
    private final SimpleDraweeView userAvatarView;
    private final TextView usernickView;
    View bubbleLayout;

    /**
     * The position argument is ignored and the time is always shown, unlike EaseUI, which hides it
     * when the previous message is close enough in time.
     */
    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context);
        this.context = context;
        this.message = message;
        this.adapter = adapter;
        inflater = LayoutInflater.from(context);
        setOrientation(VERTICAL);
        setGravity(message.direct() == EMMessage.Direct.SEND ? Gravity.END : Gravity.START);
        int padding = dp(8);
        setPadding(padding, padding / 2, padding, padding / 2);
        timeStampView = new TextView(context);
        timeStampView.setGravity(Gravity.CENTER);
        timeStampView.setTextColor(Color.GRAY);
        addView(timeStampView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        LinearLayout sender = new LinearLayout(context);
        sender.setGravity(Gravity.CENTER_VERTICAL);
        userAvatarView = new SimpleDraweeView(context);
        userAvatarView.getHierarchy().setPlaceholderImage(new ColorDrawable(Color.LTGRAY));
        sender.addView(userAvatarView, new LayoutParams(dp(32), dp(32)));
        usernickView = new TextView(context);
        usernickView.setTextColor(Color.DKGRAY);
        usernickView.setPadding(dp(6), 0, dp(6), 0);
        sender.addView(usernickView);
        addView(sender);
        onInflatView();
        onFindViewById();
    }

    /**
     * Fills the row; a bubble click goes to the helper first, then to onBubbleClick.
     */
    public void setUpView(final EaseChatFragment.EaseChatFragmentHelper helper) {
        timeStampView.setText(DateUtils.getTimestampString(new Date(message.getMsgTime())));
        EaseUser user = EaseUI.getInstance().getUser(message.getFrom());
        usernickView.setText(user != null ? user.getNick() : message.getFrom());
        // The avatar gets no click listener here, unlike EaseUI, which passes avatar clicks to its
        // click listener.
        userAvatarView.setImageURI(user == null || TextUtils.isEmpty(user.getAvatar()) ? null : Uri.parse(user.getAvatar()));
        onSetUpView();
        View bubble = bubbleLayout != null ? bubbleLayout : this;
        bubble.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!helper.onMessageBubbleClick(message)) {
                    onBubbleClick();
                }
            }
        });
        bubble.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                helper.onMessageBubbleLongClick(message);
                return true;
            }
        });
    }

    /**
     * Redraws the row (onUpdateView, on the main thread) when the send ends.
     */
    protected void setMessageSendCallback() {
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                updateView();
            }

            @Override
            public void onError(int code, String error) {
                updateView();
            }

            // Progress is dropped, unlike EaseUI, which writes the percentage on rows that have a
            // percentage view.
            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    private void updateView() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                onUpdateView();
            }
        });
    }

    int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    /**
     * A text bubble: green for one's own messages, light grey for the peer's.
     */
    TextView newBubbleText() {
        TextView text = new TextView(context);
        text.setTextColor(Color.BLACK);
        text.setTextSize(16);
        text.setMaxWidth(dp(240));
        text.setPadding(dp(10), dp(8), dp(10), dp(8));
        text.setBackgroundColor(message.direct() == EMMessage.Direct.SEND ? Color.rgb(0xa0, 0xe7, 0x5a) : Color.rgb(0xee, 0xee, 0xee));
        return text;
    }

    /**
     * Adds the content as the bubble; a sent message gets its progress and failure marks beside it.
     */
    void addBubble(View content) {
        LinearLayout line = new LinearLayout(context);
        line.setGravity(Gravity.CENTER_VERTICAL);
        if (message.direct() == EMMessage.Direct.SEND) {
            progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
            statusView = new ImageView(context);
            // The failure mark gets no click here; in EaseUI a click on it asks to resend the
            // message.
            statusView.setImageResource(android.R.drawable.stat_notify_error);
            line.addView(progressBar);
            line.addView(statusView);
        }
        line.addView(content);
        bubbleLayout = content;
        addView(line);
    }

    /**
     * Shows the send state of a sent message; acks a received one as read.
     */
    void handleStatus() {
        if (message.direct() == EMMessage.Direct.SEND) {
            setMessageSendCallback();
            progressBar.setVisibility(message.status() == EMMessage.Status.INPROGRESS ? VISIBLE : GONE);
            statusView.setVisibility(message.status() == EMMessage.Status.FAIL ? VISIBLE : GONE);
        } else if (!message.isAcked()) {
            try {
                EMClient.getInstance().chatManager().ackMessageRead(message.getFrom(), message.getMsgId());
            } catch (HyphenateException e) {
                e.printStackTrace();
            }
        }
    }

    protected abstract void onInflatView();

    protected abstract void onFindViewById();

    protected abstract void onSetUpView();

    protected abstract void onUpdateView();

    protected abstract void onBubbleClick();
}
