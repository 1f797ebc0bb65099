/*
 * Runs on the UI thread after a chat disconnect and picks one reaction from the error code,
 * checked in order: account removed, login on another device, or else a network check that tells
 * an unreachable chat server apart from no network at all.
 */
package com.torvotec.dadyknows.activity.health;

import com.torvotec.dadyknows.activity.login.LoginActivity_;
import com.torvotec.dadyknows.util.Logger;
import com.torvotec.dadyknows.util.ToastUtils;
import com.hyphenate.EMError;
import com.hyphenate.util.NetUtils;

class DisconnectRunnable implements Runnable {

    final ChatConnectionListener listener;
    final int code;

    DisconnectRunnable(ChatConnectionListener listener, int code) {
        this.listener = listener;
        this.code = code;
    }

    @Override
    public void run() {
        if (code == EMError.USER_REMOVED) {
            Logger.debug("HomeActivity--", "显示帐号已经被移除");
            ToastUtils.showToast("显示帐号已经被移除");
        } else if (code == EMError.USER_LOGIN_ANOTHER_DEVICE) {
            Logger.debug("HomeActivity--", "显示帐号在其他设备登录");
            // Only the other-device case leaves the screen: it opens login, finishes the health
            // main activity, and then shows the toast.
            LoginActivity_.intentBuilder(listener.activity).start();
            listener.activity.finish();
            ToastUtils.showToast("帐号在其他设备登录");
        } else if (NetUtils.hasNetwork(listener.activity)) {
            Logger.debug("HomeActivity--", "无法连接到聊天服务器");
            ToastUtils.showToast("无法连接到聊天服务器");
        } else {
            Logger.debug("HomeActivity--", "当前网络不可用，请检查网络设置");
            ToastUtils.showToast("当前网络不可用，请检查网络设置");
        }
    }
}
