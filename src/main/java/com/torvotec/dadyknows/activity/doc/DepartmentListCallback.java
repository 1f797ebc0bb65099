/*
 * Fills the department picker data when the department list for the current hospital arrives. The
 * records replace departments, and their names are added in the same order to departmentNames.
 */
package com.torvotec.dadyknows.activity.doc;

import com.torvotec.dadyknows.been.result.DepartmentData;
import com.torvotec.dadyknows.net.callback.ApiCallback;

class DepartmentListCallback extends ApiCallback<DepartmentData> {

    final DocPersonalMainActivity activity;

    DepartmentListCallback(DocPersonalMainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(DepartmentData data) {
        activity.departments = data.getData();
        for (int i = 0; i < activity.departments.size(); i++) {
            // Index i in departmentNames must name the same department as index i in departments,
            // because DepartmentPickerCallback reads departments by the picked index.
            activity.departmentNames.add(i, activity.departments.get(i).getName());
        }

        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
    }
}
