/*
 * Posts the doctor's feedback text with the stored user id through a tagged request and hands the
 * outcome to AdviceCallback.
 */
package com.torvotec.dadyknows.activity.usercenter;

import android.widget.EditText;

import com.torvotec.dadyknows.activity.BaseActivity;
import com.torvotec.dadyknows.util.UserPrefs;
import com.torvotec.dadyknows.widget.LoadingDialog;

/**
 * 意见反馈
 */
public class AdviceActivity extends BaseActivity {

    EditText adviceEditText;

    LoadingDialog loadingDialog;

    protected void initViews() {
        loadingDialog = new LoadingDialog(this);
    }

    protected void submitAdvice() {
        // The field's text goes out as typed, with did taken from UserPrefs.
        request().url("https://doctorapi.example/doctor/doctoradvice")
                .param("did", UserPrefs.getUserId())
                .param("content", adviceEditText.getText().toString())
                .post(new AdviceCallback(this));
    }
}
