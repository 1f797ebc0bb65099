/*
 * Runs after the chosen department has been saved on the server, and only then shows its name,
 * looked up in departments by the picker position.
 */
package com.torvotec.dadyknows.activity.doc;

import com.torvotec.dadyknows.been.result.Result;
import com.torvotec.dadyknows.net.callback.ApiCallback;

class DepartmentNameCallback extends ApiCallback<Result> {

    final DocPersonalMainActivity activity;

    final int position;

    DepartmentNameCallback(DocPersonalMainActivity activity, int position) {
        super();
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSuccess(Result data) {
        activity.departmentText.setText(activity.departments.get(position).getName());
    }
}
