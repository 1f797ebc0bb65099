package com.torvotec.dadyknows.activity.doc;

import android.view.View;

class AvatarClickListener implements View.OnClickListener {

    final DocPersonalMainActivity_ activity;

    AvatarClickListener(DocPersonalMainActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.previewAvatar();
    }
}
