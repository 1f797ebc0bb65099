/*
 * Login screen logic. The login button validates the phone and password fields, posts them with
 * the device type to the login endpoint, and hands the reply to LoginCallback. Other buttons open
 * the join and find-back screens. On a focus change the screen shows the hint text and, 800 ms
 * later through LoginAnimationTask, slides the hint up and fades in tagged children of the form
 * group.
 */
package com.torvotec.dadyknows.activity.login;

import android.os.Handler;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.activity.BaseActivity;
import com.torvotec.dadyknows.util.StringUtils;
import com.torvotec.dadyknows.util.ToastUtils;

public class LoginActivity extends BaseActivity {


    /**
     * Set by the generated subclass when the content view is set; null until then.
     */
    EditText phoneField;

    EditText passwordField;

    TextView hintView;

    protected void setupViews(){
    }

    protected void onLoginClicked() {
        this.attemptLogin();
    }

    protected void openJoinIn() {
        JoinInActivity_.intentFor(this).start();
    }

    protected void openFindBack() {
        FindBackStep1Activity_.intentFor(this).start();
    }

    /**
     * 尝试登录对应接口
     */
    private void attemptLogin() {
        // Nothing is sent when validation fails, because the validator has already shown a toast
        // naming the first problem.
        if (this.validateInputs()) {
            this.request()
                    .url("https://api.medapp.example/login/login")
                    .addParam("device", "android")
                    .addParam("mobile", this.phoneField.getText().toString())
                    .addParam("password", this.passwordField.getText().toString())
                    .execute(new LoginCallback(this));
        }
    }

    /**
     * 验证输入信息是否有效
     * @return true：验证成功
     */
    private boolean validateInputs() {
        // The checks stop at the first failure, in order: empty phone, malformed phone, empty
        // password. Only one toast is shown.
        boolean valid = false;
        if (StringUtils.isEmpty(this.phoneField.getText().toString())) {
            ToastUtils.showToast("请输入您的手机号");
        } else if (!StringUtils.isMobileNumber(this.phoneField.getText().toString())) {
            ToastUtils.showToast("请输入正确的手机号");
        } else if (StringUtils.isEmpty(this.passwordField.getText().toString())) {
            ToastUtils.showToast("请输入密码");
        } else {
            valid = true;
        }
        return valid;
    }


    /**
     * 测量 View 的高度，用于计算动画的位移量
     */
    private int measureHeight(View view) {
        // The width spec 0 is an unspecified spec of size 0, and the height is also unspecified.
        // The view therefore reports the height it wants, not its laid-out height.
        view.measure(0, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }

    /**
     * 提示文字按 group 高度位移，group 中标记为 anim 的子 View 依次延迟执行动画（按钮时长更短）
     */
    final void startAnimations() {
        TextView animatingText = (TextView) findViewById(R.id.text_hint);
        ViewGroup group = (ViewGroup) findViewById(R.id.group);
        // Moves the hint up by half the group's measured height plus 20 px; a group measuring 400
        // gives -220.
        ViewCompat.animate(animatingText).translationY(-(measureHeight(group)/2+20)).setStartDelay(300).setDuration(1000).setInterpolator(new DecelerateInterpolator(1.2f)).start();
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            // Only children tagged "anim" move. The delay grows with the child index, so index 2
            // starts at 500 + 2*300 = 1100 ms. Buttons take 500 ms and other views 1000 ms.
            if (v.getTag() != null && v.getTag().equals("anim")) {
                (!(v instanceof Button) ?
                        ViewCompat.animate(v).translationY(50).alpha(1.0F).setStartDelay(500 + i * 300).setDuration(1000) :
                        ViewCompat.animate(v).translationY(50).alpha(1.0F).setStartDelay(500 + i * 300).setDuration(500))
                        .setInterpolator(new DecelerateInterpolator()).start();
            }
        }
    }

    /**
     * 显示提示文字，800ms 后开始登录界面动画
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // This runs on gaining and on losing focus, and each call posts a fresh animation run on a
        // new handler.
        hintView.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new LoginAnimationTask(this), 800);
    }

}
