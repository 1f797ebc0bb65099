/*
 * Posts a password change. submitPassword reads both fields at the moment it is called, sends them
 * with the user id from UserPrefs, and passes the reply to ModifyPasswordCallback, so both fields
 * must be bound before a submit.
 */
package com.torvotec.dadyknows.activity.usercenter;

import android.widget.EditText;

import com.torvotec.dadyknows.activity.BaseActivity;
import com.torvotec.dadyknows.util.UserPrefs;

/**
 * 修改密码：原密码和新密码
 */
public class ModifyPasswordActivity extends BaseActivity {

    EditText oldPasswordEditText;

    EditText newPasswordEditText;

    protected void submitPassword() {
        request().url("https://doctorapi.example/login/password")
                .param("id", UserPrefs.getUserId())
                .param("password", newPasswordEditText.getText().toString())
                .param("password_old", oldPasswordEditText.getText().toString())
                .post(new ModifyPasswordCallback(this));
    }
}
