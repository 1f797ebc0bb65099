/*
 * Opens the image browser at index 2 over the full image URL list of the report response captured
 * when the listener was attached, using the chat row's context reached through the callback.
 */
package com.torvotec.dadyknows.widget.talk;

import android.view.View;

import com.torvotec.dadyknows.activity.common.ImageListBrowseActivity_;
import com.torvotec.dadyknows.been.result.RecordStatusData;

class ThirdImageClickListener implements View.OnClickListener {
    final ReportCallback callback;
    final RecordStatusData data;
    ThirdImageClickListener(ReportCallback callback, RecordStatusData data) {
        this.callback = callback;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        ImageListBrowseActivity_.builder(callback.owner.getContext())
                .setPosition(2)
                .setStringList(data.getData().getImages())
                .start();
    }
}
