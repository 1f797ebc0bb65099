/*
 * Receives the doctor info response for DocAuthFinishFragment. On success it stores the record and
 * writes the labelled name, practice category and practice scope into the text views. On failure
 * it hides the info container after the base handling.
 */
package com.torvotec.dadyknows.fragment.doc2auth;

import android.view.View;

import com.torvotec.dadyknows.been.result.UserCenterInfoData;
import com.torvotec.dadyknows.net.callback.ApiCallback;
import com.squareup.okhttp.Request;

class DoctorInfoCallback extends ApiCallback<UserCenterInfoData> {

    final DocAuthFinishFragment fragment;

    DoctorInfoCallback(DocAuthFinishFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(UserCenterInfoData result) {
        // Kept on the fragment so later code can read the whole record, not just the three shown
        // fields.
        fragment.userInfo = result.getData();

        fragment.nameView.setText("姓名: " + fragment.userInfo.getName());
        // The category label is filled from getNickname and the scope label from
        // getDepartment_name.
        fragment.categoryView.setText("执业类别: " + fragment.userInfo.getNickname());
        fragment.scopeView.setText("执业范围: " + fragment.userInfo.getDepartment_name());
    }

    @Override
    public void onFailure(Request request, Exception e) {
        // The base ApiCallback handling runs before the container is hidden.
        super.onFailure(request, e);
        fragment.container.setVisibility(View.GONE);
    }
}
