/*
 * Lazily created singleton wrapping the Hyphenate EMClient. login records the username with
 * ChatHelper and logs in asynchronously, and the login callback then loads the conversations.
 * logout signs out and releases the contact database. loadConversations reloads the conversations
 * and publishes the unread count through EventSender.
 */
package com.torvotec.dadyknows.util;

import android.app.Activity;
import android.content.Context;

import com.torvotec.dadyknows.database.ContactDao;
import com.torvotec.dadyknows.event.EventSender;
import com.torvotec.dadyknows.widget.talk.ChatHelper;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

/**
 * 聊天账号的登录、退出及会话刷新
 */
public class ChatManager {

    private static ChatManager instance;

    private ChatManager() {
    }

    /**
     * synchronized, so two threads that call it for the first time at once still get a single
     * instance.
     */
    public static synchronized ChatManager getInstance() {
        if (instance == null) {
            instance = new ChatManager();
        }
        return instance;
    }

    /**
     * 登录聊天账号。The username also names the contact database, so it is stored before the
     * login; the password is the username itself.
     */
    public void login(Activity activity, String username) {
        ChatHelper.getInstance().setCurrentUsername(username);
        EMClient.getInstance().login(username, username, new LoginCallBack());
    }

    /**
     * 退出聊天账号，并关闭该账号的联系人数据库
     */
    public void logout() {
        EMClient.getInstance().logout(true);
        ContactDao.getInstance().releaseInstance();
    }

    /**
     * 重新加载会话列表，并把未读消息数发给首页（消息 5）
     */
    public void loadConversations(Context context) {
        EMClient.getInstance().chatManager().loadAllConversations();
        // The count is read right after loading, so it covers every conversation just loaded.
        EventSender.getInstance().send(5, EMClient.getInstance().chatManager().getUnreadMsgsCount());
    }

    /**
     * Loads the account's conversations once the login has succeeded.
     */
    static class LoginCallBack implements EMCallBack {

        @Override
        public void onSuccess() {
            // Runs only after a successful login; on error the failure is only logged and no
            // conversations are loaded.
            EMClient.getInstance().chatManager().loadAllConversations();
        }

        @Override
        public void onError(int code, String error) {
            Logger.debug("ChatManager", "login failed: " + code + " " + error);
        }

        @Override
        public void onProgress(int progress, String status) {
        }
    }
}
