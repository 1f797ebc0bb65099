package com.torvotec.dadyknows.activity.register;

import com.bigkoo.pickerview.b_2;

class NickNamePickListener implements b_2 {

    final CompleteRegisterActivity activity;

    NickNamePickListener(CompleteRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int option1, int option2, int option3) {
        activity.nickname = String.valueOf(activity.nickNames.get(option1).getId());
        activity.requestNickName(option1);
    }

}
