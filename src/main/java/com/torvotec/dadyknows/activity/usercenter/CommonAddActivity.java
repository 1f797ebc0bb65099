/*
 * One form for both creating and editing a template: content prefills the edit text in initViews,
 * and submit chooses the request from tid.
 */
package com.torvotec.dadyknows.activity.usercenter;

import android.widget.EditText;

import com.torvotec.dadyknows.activity.BaseActivity;
import com.torvotec.dadyknows.util.StringUtils;
import com.torvotec.dadyknows.util.UserPrefs;
import com.torvotec.dadyknows.widget.LoadingDialog;

/**
 * 新增常用语；带 tid 时修改该条
 */
public class CommonAddActivity extends BaseActivity {

    String tid;

    String content;

    EditText commonEditText;

    LoadingDialog loadingDialog;

    protected void initViews() {
        loadingDialog = new LoadingDialog(this);
        // An empty or null content leaves the field as the layout defines it.
        if (!StringUtils.isEmpty(content)) {
            commonEditText.setText(content);
        }
    }

    protected void submit() {
        // Example: opened with tid "7", it sends type update with tid 7 to
        // CommonAddSubmitCallback; opened without tid, it sends type add to CommonAddCallback.
        // Both send the field's current text as msg.
        if (StringUtils.isEmpty(tid)) {
            request().url("https://api.example/doctor/doctortemplate")
                    .param("doctor_id", UserPrefs.getUserId())
                    .param("type", "add")
                    .param("msg", commonEditText.getText().toString())
                    .execute(new CommonAddCallback(this));
        } else {
            request().url("https://api.example/doctor/doctortemplate")
                    .param("doctor_id", UserPrefs.getUserId())
                    .param("type", "update")
                    .param("tid", tid)
                    .param("msg", commonEditText.getText().toString())
                    .execute(new CommonAddSubmitCallback(this));
        }
    }
}
