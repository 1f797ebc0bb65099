/*
 * One tick of the step-1 resend countdown. While seconds remain, it disables the send button,
 * shows the count and reposts itself one second later on the activity's handler. Once the count
 * goes negative, it re-enables the button, resets the counter to 60 and stops. The activity's
 * countdownSeconds is shared state, so only one chain may be posted at a time.
 */
package com.torvotec.dadyknows.activity.login;

import com.torvotec.dadyknows.R;

/**
 * 短信验证码的实时计时操作 更改相关的显示 UI
 */
class Step1CountdownTask
    implements Runnable
{

    final FindBackStep1Activity activity;

    Step1CountdownTask(FindBackStep1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.countdownSeconds < 0) {
            //  设置UI状态 即对应的时间参数都归位
            activity.sendCodeButton.setEnabled(true);
            activity.sendCodeButton.setBackgroundResource(R.color.btn_login_countdown);
            activity.sendCodeButton.setTextColor(activity.getResources().getColor(R.color.login_title));
            activity.sendCodeButton.setText("重新获取验证码");
            activity.countdownSeconds = 60;
            // Removing callbacks ends the chain, so no further tick fires until the next code
            // request.
            activity.handler.removeCallbacks(activity.countdownRunnable);
        } else {
            activity.sendCodeButton.setEnabled(false);
            activity.sendCodeButton.setBackgroundResource(R.color.btn_login_countdown_disabled);
            activity.sendCodeButton.setTextColor(activity.getResources().getColor(R.color.btn_login_countdown));
            // The post-decrement shows the value before it drops. From 60 the labels run 60 down
            // to 0, and the tick at -1 resets, giving 61 ticks.
            int i = activity.countdownSeconds --;
            activity.sendCodeButton.setText((new StringBuilder()).append("重新发送(").append(i).append(")").toString());
            activity.handler.postDelayed(activity.countdownRunnable, 1000);
        }
    }
}
