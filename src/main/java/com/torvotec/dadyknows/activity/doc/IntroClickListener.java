package com.torvotec.dadyknows.activity.doc;

import android.view.View;

class IntroClickListener implements View.OnClickListener {

    final DocPersonalMainActivity_ activity;

    IntroClickListener(DocPersonalMainActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.editIntro();
    }
}
