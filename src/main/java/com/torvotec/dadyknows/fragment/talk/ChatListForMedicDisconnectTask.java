/*
 * Runs on the UI thread after ChatListForMedicConnectionListener posts it with the chat server's
 * disconnect code, and reacts by code. A removed account only gets a toast. A login from another
 * device opens the login screen and finishes the host activity. Any other code shows a toast
 * chosen by whether the device has network access.
 */
package com.torvotec.dadyknows.fragment.talk;

import com.torvotec.dadyknows.activity.login.LoginActivity_;
import com.torvotec.dadyknows.util.Logger;
import com.torvotec.dadyknows.util.ToastUtils;
import com.hyphenate.EMError;
import com.hyphenate.util.NetUtils;

class ChatListForMedicDisconnectTask implements Runnable {

    final ChatListForMedicConnectionListener owner;

    /**
     * The EMError value received by onDisconnected.
     */
    final int code;

    ChatListForMedicDisconnectTask(ChatListForMedicConnectionListener listener, int error) {
        owner = listener;
        code = error;
    }

    @Override
    public void run() {
        if (code == EMError.USER_REMOVED) {
            Logger.debug("HomeActivity--", "显示帐号已经被移除");
            ToastUtils.showToast("显示帐号已经被移除");
        } else if (code == EMError.USER_LOGIN_ANOTHER_DEVICE) {
            Logger.debug("HomeActivity--", "显示帐号在其他设备登录");
            LoginActivity_.intentBuilder(owner.medicFragment.getActivity()).start();
            owner.medicFragment.getActivity().finish();
            ToastUtils.showToast("帐号在其他设备登录");
        } else {
            if (NetUtils.hasNetwork(owner.medicFragment.getActivity())) {
                Logger.debug("HomeActivity--", "无法连接到聊天服务器");
                ToastUtils.showToast("无法连接到聊天服务器");
            } else {
                Logger.debug("HomeActivity--", "当前网络不可用，请检查网络设置");
                ToastUtils.showToast("当前网络不可用，请检查网络设置");
            }
        }
    }
}
