/*
 * Receives the nickname list and stores it on the activity. It rebuilds the paired name list,
 * closes the loading dialog if it is showing, and opens the nickname picker.
 */
package com.torvotec.dadyknows.activity.register;

import com.torvotec.dadyknows.been.result.NickNameData;
import com.torvotec.dadyknows.net.callback.ApiCallback;

class NickNameListCallback extends ApiCallback<NickNameData> {

    final CompleteRegisterActivity activity;

    NickNameListCallback(CompleteRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(NickNameData result) {
        activity.nickNames = result.getData();

        // Names must stay parallel to the freshly loaded nicknames
        activity.nickNameNames.clear();
        // With nicknames [X, Y], picker index 0 maps back to X in nickNames.
        for (int i = 0; i < activity.nickNames.size(); i++) {
            activity.nickNameNames.add(i, activity.nickNames.get(i).getName());
        }

        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        activity.showNickNamePicker();
    }

}
