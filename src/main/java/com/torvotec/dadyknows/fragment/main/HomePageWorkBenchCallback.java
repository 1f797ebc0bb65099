/*
 * Fills the home page header with workbench figures from the server: avatar, name, nickname, fans,
 * rate and income. It then shows the newest comment and asks the fragment to build its user
 * dialog.
 */
package com.torvotec.dadyknows.fragment.main;

import android.net.Uri;

import com.torvotec.dadyknows.been.result.WorkBenchData;
import com.torvotec.dadyknows.net.callback.ApiCallback;

class HomePageWorkBenchCallback extends ApiCallback<WorkBenchData> {
    final HomePageFragment fragment;

    HomePageWorkBenchCallback(HomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(WorkBenchData data) {
        // The reply is stored before the null check, so the fragment field holds whatever arrived,
        // including null.
        fragment.workBenchData = data;
        if (data != null) {

            fragment. avatarView.setImageURI(Uri.parse(data.getData().getFace()));
            fragment. titleView.setText(data.getData().getName());
            fragment. followCountView.setText(data.getData().getNickname());
            fragment. followUpCountView.setText(data.getData().getFans());
            // The rate gets a percent sign and the income gets the yuan unit. For example, 95
            // shows as "95%" and 300 shows as "300 元".
            fragment. patientCountView.setText(data.getData().getRate() + "%");
            fragment. reviewCountView.setText(data.getData().getIncome()+" 元");
            fragment.showNewComment(data.getData());
        }
        // Runs whether or not the header was filled, so the dialog is built on every reply.
        fragment. buildUserDialog();
    }
}
