/*
 * Binds each RecordStatusDetail to a row of the report list, showing "name: " followed by the
 * detail text with a colour span over its full length. It keeps the owning chat row but does not
 * use it while binding.
 */
package com.torvotec.dadyknows.widget.talk;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;

import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.adapter.BaseAdapter2;
import com.torvotec.dadyknows.adapter.ItemViewHolder;
import com.torvotec.dadyknows.been.been.RecordStatusDetail;
import com.torvotec.dadyknows.util.TextHelper;

import java.util.List;

class DetailAdapter extends BaseAdapter2<RecordStatusDetail> {

    final ChatRowPreTxtCall owner;

    DetailAdapter(ChatRowPreTxtCall owner, Context context, List items, int layoutId) {
        super(context, items, layoutId);
        this.owner = owner;
    }

    @Override
    public void convert(ItemViewHolder holder, RecordStatusDetail item, int position) {
        SpannableString name = new SpannableString(item.getName() + ": ");
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append(name);
        // The span covers the whole detail, for example 0 to 2 for "ok"; the detail must be
        // non-null because length() is called on it.
        stringBuilder.append(TextHelper.createColorSpan(item.getDetail(), 0, item.getDetail().length()));
        holder.setText(R.id.detail_text, stringBuilder);
    }
}
