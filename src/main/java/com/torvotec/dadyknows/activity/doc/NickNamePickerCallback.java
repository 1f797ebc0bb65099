package com.torvotec.dadyknows.activity.doc;

import com.bigkoo.pickerview.b_2;

class NickNamePickerCallback implements b_2 {

    final DocPersonalMainActivity activity;

    NickNamePickerCallback(DocPersonalMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int options1, int options2, int options3) {
        activity.nicknameId = String.valueOf(activity.nicknames.get(options1).getId());
        activity.saveNickname(options1);
    }
}
