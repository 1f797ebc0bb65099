/*
 * A chat row that shows the report referenced by a message's "reportId" attribute: a list of
 * name/detail lines plus up to three image thumbnails. onFindViewById binds the views and creates
 * an empty detail list. onSetUpView attaches a DetailAdapter to the RecyclerView, requests the
 * report over HTTP, and sends a read ack for an unacknowledged received one-to-one message.
 * ReportCallback later fills the details, images and click listeners through this row's
 * package-visible fields.
 */
package com.torvotec.dadyknows.widget.talk;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.adapter.BaseAdapter2;
import com.torvotec.dadyknows.been.been.RecordStatusDetail;
import com.torvotec.dadyknows.net.request.HttpClient;
import com.torvotec.dadyknows.util.StringUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;

/**
 * 聊天界面中显示报告详情及图片的消息行
 */
public class ChatRowPreTxtCall extends EaseChatRow {

    private RecyclerView recyclerView;

    /**
     * These fields stay package-visible because ReportCallback writes them and the image listeners
     * read through it.
     */
    LinearLayout imageLayout;
    SimpleDraweeView firstImage;
    SimpleDraweeView secondImage;
    RelativeLayout thirdImageContainer;
    SimpleDraweeView thirdImage;
    TextView moreCountText;
    ArrayList<RecordStatusDetail> details ;
    BaseAdapter2<RecordStatusDetail> detailAdapter ;
    public ChatRowPreTxtCall(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflatView() {
        // The report layout is inflated only when the message carries a non-empty reportId.
        if(!StringUtils.isEmpty(message.getStringAttribute("reportId", ""))){
            inflater.inflate(R.layout.item_chat_report, this);
        }
    }

    @Override
    protected void onFindViewById() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        firstImage = (SimpleDraweeView) findViewById(R.id.first_image);
        secondImage = (SimpleDraweeView) findViewById(R.id.second_image);
        thirdImage = (SimpleDraweeView) findViewById(R.id.third_image);
        imageLayout = (LinearLayout) findViewById(R.id.image_layout);
        thirdImageContainer = (RelativeLayout) findViewById(R.id.third_image_container);
        moreCountText = (TextView) findViewById(R.id.more_count_text);
        // Starts empty, so the list shows nothing until ReportCallback hands the adapter the
        // fetched details.
        details = new ArrayList<>();
    }
    @Override
    protected void onSetUpView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter is given the current details list; later updates arrive through setItems in
        // ReportCallback.
        detailAdapter = new DetailAdapter(this, context, details, R.layout.item_report_detail);
        recyclerView.setAdapter(detailAdapter);
        // The request is asynchronous; its result is handled by ReportCallback, so the images and
        // details appear after setup returns.
        loadReport();
        // The isAcked check means a read ack is sent once per message, and group messages are
        // never acked here.
        if (message.direct() == EMMessage.Direct.RECEIVE && !message.isAcked()) {
            if (message.getChatType() == EMMessage.ChatType.Chat) {
                try {
                    EMClient.getInstance().chatManager().ackMessageRead(message.getFrom(), message.getMsgId());
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void loadReport () {
        HttpClient.newRequest().tag(getClass().getSimpleName())
                .url("https://api.example/messageslogs/getreport")
                .param("report_id", message.getStringAttribute("reportId", ""))
                .execute(new ReportCallback(this));
    }

    @Override
    protected void onUpdateView() {
        // Refreshes the whole message list adapter rather than just this row.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onBubbleClick() {
    }
}
