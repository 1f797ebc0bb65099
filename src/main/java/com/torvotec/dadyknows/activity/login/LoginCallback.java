/*
 * Handles a successful login reply. When the reply carries user data, it logs into IM chat, clears
 * the first-use flag, stores the user id and token, shows a success toast, opens the main screen
 * and closes the login screen. If the data part is null, nothing happens.
 */
package com.torvotec.dadyknows.activity.login;

import com.torvotec.dadyknows.activity.main.MainActivity_;
import com.torvotec.dadyknows.app.BaseApp;
import com.torvotec.dadyknows.been.result.LoginData;
import com.torvotec.dadyknows.net.callback.ApiCallback;
import com.torvotec.dadyknows.util.ChatManager;
import com.torvotec.dadyknows.util.SpUtils;
import com.torvotec.dadyknows.util.ToastUtils;
import com.torvotec.dadyknows.util.UserPrefs;

class LoginCallback
    extends ApiCallback<LoginData>
{

    final LoginActivity activity;

    LoginCallback(LoginActivity activity) {
        this.activity = activity;
    }
    //登陆成功回调处理

    @Override
    public void onSuccess(LoginData loginData) {
        if (loginData.getData() != null) {
            /**
             * 登录 IM 聊天，账号为 Y 加用户 id
             */
            try {
                // The steps run in order. If any step throws, the later ones are skipped and the
                // exception is only printed, so the user stays on the login screen. For example, a
                // failed chat login leaves the id and token unsaved.
                ChatManager.getInstance().login(activity,"Y"+loginData.getData().getId());
                SpUtils.put(BaseApp.getAppContext(), "is_first_use_1.0.0", false);
                UserPrefs.setUserId(loginData.getData().getId());
                UserPrefs.setToken(loginData.getData().getToken());
                ToastUtils.showToast("登录成功");
                MainActivity_.intent(activity).start();
                activity.finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
