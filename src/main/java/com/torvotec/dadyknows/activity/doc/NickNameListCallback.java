/*
 * Stores the nickname options when they arrive. The records replace nicknames, and their names are
 * added in order to nicknameNames, which keeps both lists index-aligned for
 * NickNamePickerCallback.
 */
package com.torvotec.dadyknows.activity.doc;

import com.torvotec.dadyknows.been.result.NickNameData;
import com.torvotec.dadyknows.net.callback.ApiCallback;

class NickNameListCallback extends ApiCallback<NickNameData> {

    final DocPersonalMainActivity activity;

    NickNameListCallback(DocPersonalMainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(NickNameData data) {
        activity.nicknames = data.getData();
        for (int i = 0; i < activity.nicknames.size(); i++) {
            activity.nicknameNames.add(i, activity.nicknames.get(i).getName());
        }

        // This request runs alongside the department list, and whichever finishes first closes the
        // dialog; the null and showing checks turn a second dismiss into no action.
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
    }
}
