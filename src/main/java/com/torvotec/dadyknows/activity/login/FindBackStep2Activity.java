/*
 * Second step of password recovery: the user enters a new password twice, and it is submitted for
 * the mobile number carried over from step one. Validation stops at the first empty or mismatched
 * field and shows a toast. Submission goes out only when all checks pass.
 */
package com.torvotec.dadyknows.activity.login;

import android.widget.EditText;

import com.torvotec.dadyknows.activity.BaseActivity;
import com.torvotec.dadyknows.util.StringUtils;
import com.torvotec.dadyknows.util.ToastUtils;

public class FindBackStep2Activity extends BaseActivity {
    EditText passwordEditText;
    EditText confirmPasswordEditText;
    /**
     * Filled by the generated subclass from the "mobile" extra before onCreate runs. It stays null
     * if the extra is missing.
     */
    String mobileNumber;

    /**
     * Checks the new password, then the confirmation, then that the two are equal. Only the first
     * failure is reported.
     */
    private boolean checkPasswordInput() {
        if (StringUtils.isEmpty(passwordEditText.getText().toString())) {
            ToastUtils.showToast("请输入密码");
            return false;
        }
        if (StringUtils.isEmpty(confirmPasswordEditText.getText().toString())) {
            ToastUtils.showToast("请重新输入新密码");
            return false;
        }
        if (!passwordEditText.getText().toString().equals(confirmPasswordEditText.getText().toString())) {
            ToastUtils.showToast("两次输入的密码不一致");
            return false;
        }
        return true;
    }

    /**
     * Sends the mobile number and both password fields. ResetPasswordCallback handles the reply.
     */
    private void submitNewPassword() {
        request().url("https://doctorapi.example/login/password")
                .addParam("mobile", mobileNumber)
                .addParam("password", passwordEditText.getText().toString())
                .addParam("password_old", confirmPasswordEditText.getText().toString())
                .execute(new ResetPasswordCallback(this));
    }

    /**
     * Hook called by the generated subclass after views are bound; it does nothing here.
     */
    protected void setupViews() {
    }

    protected void onNextClick() {
        if (checkPasswordInput()) {
            submitNewPassword();
        }
    }
}
