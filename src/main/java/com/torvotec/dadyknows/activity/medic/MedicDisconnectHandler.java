/*
 * Runs on the UI thread after a chat disconnect of the medic screen and chooses feedback from the
 * error code. A removed account only logs and toasts. A login on another device opens the login
 * screen, finishes HomeMedicActivity and then toasts. Any other code is split by a network check
 * into server unreachable or no network.
 */
package com.torvotec.dadyknows.activity.medic;

import com.torvotec.dadyknows.activity.login.LoginActivity_;
import com.torvotec.dadyknows.util.Logger;
import com.torvotec.dadyknows.util.ToastUtils;
import com.hyphenate.EMError;
import com.hyphenate.util.NetUtils;

class MedicDisconnectHandler implements Runnable {

    final MedicConnectionListener outerListener;
    final int errorCode;

    MedicDisconnectHandler(MedicConnectionListener listener, int error) {
        this.outerListener = listener;
        this.errorCode = error;
    }

    @Override
    public void run() {
        // The specific error codes are tested before the network check, so they win even when the
        // network is down.
        if (errorCode == EMError.USER_REMOVED) {
            Logger.debug("HomeActivity--", "显示帐号已经被移除");
            ToastUtils.showToast("显示帐号已经被移除");
        } else if (errorCode == EMError.USER_LOGIN_ANOTHER_DEVICE) {
            Logger.debug("HomeActivity--", "显示帐号在其他设备登录");
            LoginActivity_
                    .intentBuilder(outerListener.activity).start();
            // Finishing after starting login takes the medic screen off the back stack, so back
            // does not return to it.
            outerListener.activity.finish();
            ToastUtils.showToast("帐号在其他设备登录");
        } else if (NetUtils.hasNetwork(outerListener.activity)) {
            Logger.debug("HomeActivity--", "无法连接到聊天服务器");
            ToastUtils.showToast("无法连接到聊天服务器");
        } else {
            Logger.debug("HomeActivity--", "当前网络不可用，请检查网络设置");
            ToastUtils.showToast("当前网络不可用，请检查网络设置");
        }
    }
}
