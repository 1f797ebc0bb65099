/*
 * Settings screen actions: opening the password, advice and about screens, clearing the image
 * cache, and asking for confirmation before LogoutConfirmListener ends the session.
 */
package com.torvotec.dadyknows.activity.usercenter;

import com.torvotec.dadyknows.activity.BaseActivity;
import com.torvotec.dadyknows.util.AppUtils;
import com.facebook.drawee.backends.pipeline.Fresco;

public class SettingActivity extends BaseActivity {
    protected void initViews() {

    }

    protected void openModifyPassword() {
        ModifyPasswordActivity_.intent(this).start();
    }

    public void openAdvice() {
        AdviceActivity_.intent(this).start();
    }

    public void openAbout() {
        // Passes "aboutMe" as the "type" extra to the about screen.
        AboutActivity_.intent(this).type("aboutMe").start();
    }

    protected void clearCache() {
        // Clears the image pipeline's memory and disk caches.
        Fresco.getImagePipeline().clearCaches();
    }

    //退出登录
    public void logout() {
        // The prompt and button labels are fixed; LogoutConfirmListener wires the confirm button,
        // and the final true is passed through to the helper.
        AppUtils.showConfirmDialog(
                this,
                "确定要退出登录吗？",
                "退出",
                "取消",
                new LogoutConfirmListener(this),
                true);
    }

}
