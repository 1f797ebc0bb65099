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
    public void onSuccess(WorkBenchData s) {
        fragment.workBenchData = s;
        if (s != null) {

            fragment. avatarView.setImageURI(Uri.parse(s.getData().getFace()));
            fragment. titleView.setText(s.getData().getName());
            fragment. followCountView.setText(s.getData().getNickname());
            fragment. followUpCountView.setText(s.getData().getFans());
            fragment. patientCountView.setText(s.getData().getRate() + "%");
            fragment. reviewCountView.setText(s.getData().getIncome()+" 元");
            fragment.showNewComment(s.getData());
        }
        fragment. showUserDialog();
    }
}
