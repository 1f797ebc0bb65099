package com.torvotec.dadyknows.activity.doc;

import android.view.View;

class PhotoMenuClickListener implements View.OnClickListener {

    final DocPersonalMainActivity_ activity;

    PhotoMenuClickListener(DocPersonalMainActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dismissPhotoMenu();
    }
}
