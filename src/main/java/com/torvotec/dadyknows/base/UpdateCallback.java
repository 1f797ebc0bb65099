/*
 * Decides whether to show the update dialog once the server's version info arrives, comparing it
 * with the installed version name and code.
 */
package com.torvotec.dadyknows.base;

import com.torvotec.dadyknows.activity.BaseActivity;
import com.torvotec.dadyknows.been.been.UpdateBeen;
import com.torvotec.dadyknows.been.result.UpdateData;
import com.torvotec.dadyknows.net.callback.ApiCallback;
import com.torvotec.dadyknows.util.AppUtils;

class UpdateCallback extends ApiCallback<UpdateData> {
    final UpdateChecker owner;
    final BaseActivity activity;

    UpdateCallback(UpdateChecker that, BaseActivity updateActivity){
        owner = that;
        activity = updateActivity;
    }
    @Override
    public void onSuccess(UpdateData data) {
        UpdateBeen been = data.getData();
        int versionCode = AppUtils.getVersionCode();
        // With the same version name, the dialog shows only when the codes differ, for example
        // installed 5 against server 6. Any different name always shows it.
        if (data.getData().getVersion_name().equals(owner.currentVersion)) {
            if (data.getData().getVersion_code() != versionCode) {
                owner.showUpdateDialog(activity, been);
            }
        } else {
            owner.showUpdateDialog(activity, been);
        }
    }
}
