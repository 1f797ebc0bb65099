/*
 * Turns a picker selection into a nickname choice. option1 indexes nickNameNames and, through the
 * paired list, nickNames.
 */
package com.torvotec.dadyknows.activity.register;

import com.bigkoo.pickerview.OptionsPickerView;

class NickNamePickListener implements OptionsPickerView.OnOptionsSelectListener {

    final CompleteRegisterActivity activity;

    NickNamePickListener(CompleteRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int option1, int option2, int option3) {
        // The id, not the display name, is stored and later sent. The name is shown only after the
        // server accepts.
        activity.nickname = String.valueOf(activity.nickNames.get(option1).getId());
        activity.requestNickName(option1);
    }

}
