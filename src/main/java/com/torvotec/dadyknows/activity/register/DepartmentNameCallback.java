/*
 * Handles the server's acceptance of a department choice by showing the name of the department at
 * the captured position. Only onSuccess is overridden, so the label changes only after a
 * successful post.
 */
package com.torvotec.dadyknows.activity.register;

import com.torvotec.dadyknows.been.result.Result;
import com.torvotec.dadyknows.net.callback.ApiCallback;

class DepartmentNameCallback extends ApiCallback<Result> {

    final CompleteRegisterActivity activity;
    final int position;

    DepartmentNameCallback(CompleteRegisterActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSuccess(Result result) {
        // position indexes the departments list the choice was picked from, so that list must
        // still be the one in place when the reply arrives.
        activity.departmentText.setText(activity.departments.get(position).getName());
    }

}
