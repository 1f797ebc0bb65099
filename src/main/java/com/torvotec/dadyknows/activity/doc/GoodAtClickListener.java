package com.torvotec.dadyknows.activity.doc;

import android.view.View;

class GoodAtClickListener implements View.OnClickListener {

    final DocPersonalMainActivity_ activity;

    GoodAtClickListener(DocPersonalMainActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.editGoodAt();
    }
}
