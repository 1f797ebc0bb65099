/*
 * Opens CommonAddActivity_ for one template, passing its id as text under "tid" and its message
 * under "context", so the screen receives that template's id and text.
 */
package com.torvotec.dadyknows.activity.usercenter;

import android.view.View;

import com.torvotec.dadyknows.been.been.CommonBeen;

class CommonAddClickListener implements View.OnClickListener {
    final CommonAdapter adapter;
    final CommonBeen data;
    CommonAddClickListener(CommonAdapter adapter, CommonBeen data) {
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        CommonAddActivity_.intent(adapter.getContext())
                .tid(String.valueOf(data.getId()))
                .context(data.getMsg())
                .start();
    }
}
