/*
 * Receives the department list for the chosen hospital and stores it on the activity. It rebuilds
 * the paired name list, closes the loading dialog if it is showing, and opens the department
 * picker.
 */
package com.torvotec.dadyknows.activity.register;

import com.torvotec.dadyknows.been.result.DepartmentData;
import com.torvotec.dadyknows.net.callback.ApiCallback;

class DepartmentListCallback extends ApiCallback<DepartmentData> {

    final CompleteRegisterActivity activity;

    DepartmentListCallback(CompleteRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(DepartmentData result) {
        activity.departments = result.getData();

        // Names must stay parallel to the freshly loaded departments
        activity.departmentNames.clear();
        // With departments [X, Y], the names become [X's name, Y's name], so picker index 1 maps
        // back to Y.
        for (int i = 0; i < activity.departments.size(); i++) {
            activity.departmentNames.add(i, activity.departments.get(i).getName());
        }

        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        activity.showDepartmentPicker();
    }

}
