/*
 * Sign-up screen for the doctor-side app: phone number, SMS code, password and an agreement
 * checkbox. The agreement text is built with a clickable title and tied to link movement. The same
 * method also registers an SMS receiver, whose message id 3 fills the code field. The submit
 * button is enabled only while the checkbox is ticked. Code requests and registration each
 * validate input first, then post to the server with codetype "1".
 */
package com.torvotec.dadyknows.activity.login;

import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.activity.BaseActivity;
import com.torvotec.dadyknows.receiver.SMSReceiver;
import com.torvotec.dadyknows.util.StringUtils;
import com.torvotec.dadyknows.util.TextHelper;
import com.torvotec.dadyknows.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户注册页面
 */
public class JoinInActivity extends BaseActivity {
    /**
     * Plain prefix of the agreement line. The clickable title below is appended right after it.
     */
    private final String agreementLabel = "我已经阅读并同意";
    /**
     * The whole title is made clickable, from index 0 to its length.
     */
    private final String userAgreementTitle = "《示例医生端用户协议》";
    EditText phoneEditText;
    EditText passwordEditText;
    Button sendCodeButton;
    TextView agreementText;
    CheckBox agreeCheckBox;
    EditText codeEditText;
    Button submitButton;

    private SMSReceiver smsReceiver;
    int countdownSeconds = 60;
    Handler handler = new Handler();
    Runnable countdownRunnable = new JoinInCountdownTask(this);

    /**
     * Besides building the clickable agreement text, this method creates and registers the SMS
     * receiver. Calling it again would register a second receiver.
     */
    protected void buildAgreementText() {
        SpannableString agreementString = new SpannableString(agreementLabel);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(agreementString);
        builder.append(TextHelper.createClickableSpan(new PrivacyClickListener(this), userAgreementTitle, 0, userAgreementTitle.length()));
        agreementText.setText(builder);
        // LinkMovementMethod is needed for the clickable span to receive taps. Without it, the
        // title is only styled text.
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        smsReceiver = new SMSReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.provider.Telephony.SMS_RECEIVED");
        registerReceiver(smsReceiver, filter);
    }

    /**
     * Checks, in order: phone empty, phone format, code empty, password empty. It stops at the
     * first failure with its own toast.
     */
    private boolean checkRegisterInput() {
        if (StringUtils.isEmpty(phoneEditText.getText().toString())) {
            ToastUtils.showToast("请输入您的手机号");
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
        if (StringUtils.isEmpty(passwordEditText.getText().toString())) {
            ToastUtils.showToast("请输入密码");
            return false;
        }
        return true;
    }

    /**
     * Phone-only validation, used before asking for an SMS code.
     */
    private boolean checkPhoneInput() {
        if (StringUtils.isEmpty(phoneEditText.getText().toString())) {
            ToastUtils.showToast("请输入您的手机号");
            return false;
        }
        if (!StringUtils.isMobileNumber(phoneEditText.getText().toString())) {
            ToastUtils.showToast("请输入正确的手机号");
            return false;
        }
        return true;
    }

    /**
     * Message id 3 must stay listed in getMessageIds. The received code arrives in msg.obj as a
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
        return new int[]{3};
    }

    /**
     * Keeps the enabled state and the background drawable in step with the checkbox. Example:
     * unchecking it disables the button and sets the disabled background.
     */
    protected void updateSubmitButton() {
        if (agreeCheckBox.isChecked()) {
            submitButton.setEnabled(true);
            submitButton.setBackgroundResource(R.drawable.bg_button_enable);
        } else {
            submitButton.setEnabled(false);
            submitButton.setBackgroundResource(R.drawable.bg_button_disable);
        }
    }

    /**
     * Thin wrapper so the click listener and other callers share one request path.
     */
    protected void onSendCodeClick() {
        requestSmsCode();
    }

    /**
     * Unregisters only if the receiver was created, which happens only once buildAgreementText has
     * run.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (smsReceiver != null) {
            unregisterReceiver(smsReceiver);
        }
    }

    /**
     * Sends the phone number with codetype "1"; password recovery uses "2" on the same endpoint.
     */
    public void requestSmsCode() {
        if (checkPhoneInput()) {
            request().url("https://doctorapi.example/reg/sms")
                    .addParam("mobile", phoneEditText.getText().toString())
                    .addParam("codetype", "1")
                    .execute(new JoinInSmsCallback(this));
        }
    }

    /**
     * The code is sent as typed and checked by the server. Registration uses the same codetype "1"
     * as the code request.
     */
    protected void submitRegistration() {
        if (checkRegisterInput()) {
            Map<String, String> params = new HashMap<String, String>();
            params.put("mobile", phoneEditText.getText().toString());
            params.put("password", passwordEditText.getText().toString());
            params.put("code", codeEditText.getText().toString());
            params.put("codetype", "1");
            request().url("https://doctorapi.example/reg/reg")
                    .addParams(params)
                    .execute(new JoinInRegisterCallback(this));
        }
    }
}
