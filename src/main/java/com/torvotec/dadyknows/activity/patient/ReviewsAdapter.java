/*
 * Binds one PatientReviewBeen to an item row: avatar, name, star rating, review text and date. It
 * also shows either the doctor's existing reply or a tappable reply area. Rows are recycled, so
 * both branches set the visibility of both reply views.
 */
package com.torvotec.dadyknows.activity.patient;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.RatingBar;

import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.adapter.BaseAdapter2;
import com.torvotec.dadyknows.adapter.ItemViewHolder;
import com.torvotec.dadyknows.been.been.PatientReviewBeen;
import com.torvotec.dadyknows.util.StringUtils;
import com.torvotec.dadyknows.util.TextHelper;
import com.torvotec.dadyknows.util.TimeUtils;

import java.util.List;

class ReviewsAdapter extends BaseAdapter2<PatientReviewBeen> {
    final PatientReviewsActivity activity;

    ReviewsAdapter(PatientReviewsActivity activity, Context context, List<PatientReviewBeen> data, int itemLayoutResId) {
        super(context, data, itemLayoutResId);
        this.activity=activity;
    }

    @Override
    public void convert(ItemViewHolder viewHolder, PatientReviewBeen data, int position) {
        // getReply_comment() is dereferenced without a null check, so every review must carry a
        // reply object, even when it has no content.
        if (!StringUtils.isEmpty(data.getReply_comment().getContent())) {
            viewHolder.findView(R.id.reply_text_area).setVisibility(View.GONE);
            String content = data.getReply_comment().getContent();
            // Label in front of the reply text; the reply itself gets a highlight span over its
            // full length, from 0 to content.length().
            SpannableString spannedText = new SpannableString("我的回复: ");
            SpannableStringBuilder spannable =new SpannableStringBuilder();
            spannable.append(spannedText);
            spannable.append(TextHelper.createHighlightSpan(content,0, content.length()));
            viewHolder.setText(R.id.text_body, spannable);
            viewHolder.findView(R.id.reply).setVisibility(View.VISIBLE);
            // The reply's created_at is turned into a string first, then formatted as a
            // "yyyy-MM-dd" day.
            viewHolder.setText(R.id.replay_day, TimeUtils.formatTimestamp(String.valueOf(data.getReply_comment().getCreated_at()),"yyyy-MM-dd"));
        } else {
            // With no reply content, the tap area shows and the reply block hides.
            viewHolder.findView(R.id.reply_text_area).setVisibility(View.VISIBLE);
            viewHolder.findView(R.id.reply).setVisibility(View.GONE);
        }
        viewHolder.setImageUri(R.id.thumb, data.getFace(), true);
        viewHolder.setText(R.id.name, data.getTruename());
        RatingBar ratingBar = (RatingBar) viewHolder.findView(R.id.rating);
        ratingBar.setRating(data.getStartnum());
        viewHolder.setText(R.id.review, data.getContent());
        viewHolder.setText(R.id.timestamp, TimeUtils.formatTimestamp(String.valueOf(data.getCreated_at()),"yyyy-MM-dd"));
        // Set on every bind, replacing the previous listener, so a recycled row opens the reply
        // screen for the review it now shows.
        viewHolder.findView(R.id.reply_text_area).setOnClickListener(new ReplyClickListener(this, data));
    }
}
