package com.torvotec.dadyknows.activity.doc;

import android.view.View;

class NicknameClickListener implements View.OnClickListener {

    final DocPersonalMainActivity_ activity;

    NicknameClickListener(DocPersonalMainActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.pickNickname();
    }
}
