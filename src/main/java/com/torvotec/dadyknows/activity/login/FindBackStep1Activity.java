/*
 * First step of password recovery: the user enters a phone number, requests an SMS code and types
 * or receives that code. An SMS receiver is registered for incoming texts, and a message with id 3
 * writes the received code into the code field. Pressing next validates the phone and code,
 * compares the code with expectedCode and opens step two with the mobile number. The receiver is
 * unregistered in onDestroy.
 */
package com.torvotec.dadyknows.activity.login;

import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.widget.Button;
import android.widget.EditText;

import com.torvotec.dadyknows.activity.BaseActivity;
import com.torvotec.dadyknows.receiver.SMSReceiver;
import com.torvotec.dadyknows.util.StringUtils;
import com.torvotec.dadyknows.util.ToastUtils;

public class FindBackStep1Activity extends BaseActivity {
    EditText phoneEditText;
    EditText codeEditText;
    Button sendCodeButton;

    private SMSReceiver smsReceiver;
    /**
     * Countdown state for the send-code button: seconds start at 60, and the runnable is a
     * Step1CountdownTask bound to this activity, kept with the handler.
     */
    int countdownSeconds = 60;
    Handler handler = new Handler();
    Runnable countdownRunnable = new Step1CountdownTask(this);
    /**
     * The code the typed value must match. While it is null, equals returns false, so every code
     * is rejected.
     */
    String expectedCode;

    /**
     * Used before sending a code. It checks only the phone number: empty first, then format, and
     * shows one toast for the first failure.
     */
    private boolean checkPhoneInput() {
        if (StringUtils.isEmpty(phoneEditText.getText().toString())) {
            ToastUtils.showToast("请输入手机号");
            return false;
        }
        if (!StringUtils.isMobileNumber(phoneEditText.getText().toString())) {
            ToastUtils.showToast("请输入正确的手机号");
            return false;
        }
        return true;
    }

    /**
     * Used before moving on. It applies the same two phone checks as checkPhoneInput, then
     * requires a non-empty code.
     */
    private boolean checkPhoneAndCode() {
        if (StringUtils.isEmpty(phoneEditText.getText().toString())) {
            ToastUtils.showToast("请输入手机号码");
            return false;
        }
        if (!StringUtils.isMobileNumber(phoneEditText.getText().toString())) {
            ToastUtils.showToast("请输入正确的手机号");
            return false;
        }
        if (StringUtils.isEmpty(codeEditText.getText().toString())) {
            ToastUtils.showToast("请输入验证码");
            return false;
        }
        return true;
    }

    private void verifyCodeAndNext() {
        // The comparison is an exact string match, so leading or trailing spaces in the typed code
        // fail it.
        if (!codeEditText.getText().toString().equals(expectedCode)) {
            ToastUtils.showToast("验证码错误");
            return;
        }

        // Only the mobile number is passed on. Step two reads it back from the "mobile" extra.
        FindBackStep2Activity_.intentFor(this)
                .withMobile(phoneEditText.getText().toString()).start();
    }

    protected void onNextClick() {
        if (checkPhoneAndCode()) {
            verifyCodeAndNext();
        }
    }

    /**
     * Message id 3 must also appear in getMessageIds below; the SMS text arrives in msg.obj as a
     * String.
     */
    @Override
    public void onMessage(Message msg) {
        super.onMessage(msg);
        switch (msg.what) {
            case 3:
                codeEditText.setText((String) msg.obj);
                break;
        }
    }

    @Override
    public int[] getMessageIds() {
        // message carrying a received SMS verification code
        return new int[] { 3 };
    }

    /**
     * Called from the generated subclass once views are bound. Without it, incoming texts never
     * reach this screen.
     */
    protected void registerSmsReceiver() {
        smsReceiver = new SMSReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.provider.Telephony.SMS_RECEIVED");
        registerReceiver(smsReceiver, filter);
    }

    /**
     * Sends the phone number with codetype "2". The sign-up screen uses "1" on the same endpoint.
     */
    protected void requestSmsCode() {
        if (checkPhoneInput()) {
            request().url("https://doctorapi.example/reg/sms")
                    .addParam("mobile", phoneEditText.getText().toString())
                    .addParam("codetype", "2")
                    .execute(new SmsSendCallback(this));
        }
    }

    /**
     * The receiver is only unregistered if it was created, which avoids an exception when views
     * never bound.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (smsReceiver != null) {
            unregisterReceiver(smsReceiver);
        }
    }
}
