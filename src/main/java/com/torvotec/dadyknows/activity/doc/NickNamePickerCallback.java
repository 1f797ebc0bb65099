/*
 * Turns the picked index into that nickname's id, stores it as a string in nicknameId, and asks
 * the activity to save it using the same index.
 */
package com.torvotec.dadyknows.activity.doc;

import com.bigkoo.pickerview.OptionsPickerView;

class NickNamePickerCallback implements OptionsPickerView.OnOptionsSelectListener {

    final DocPersonalMainActivity activity;

    NickNamePickerCallback(DocPersonalMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3) {
        activity.nicknameId = String.valueOf(activity.nicknames.get(options1).getId());
        activity.saveNickname(options1);
    }
}
