// Stands in for com.hyphenate.chat.EMClient of the Hyphenate chat SDK 3.x: an in-memory client, no chat server.
package com.hyphenate.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;

import java.util.ArrayList;
import java.util.List;

public class EMClient {
    private static EMClient instance;

    private final EMChatManager chatManager = new EMChatManager();
    private final EMCallManager callManager = new EMCallManager();
    private final List<EMConnectionListener> connectionListeners = new ArrayList<>();
    EMOptions options = new EMOptions();
    boolean debugMode;
    private String currentUser;
    private boolean connected;

    public static synchronized EMClient getInstance() {
        if (instance == null) {
            instance = new EMClient();
        }
        return instance;
    }

    public void init(Context context, EMOptions options) {
        // The context is ignored and only the options are kept; the SDK sets itself up with both.
        this.options = options;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    /**
     * The chat server accepts any non-empty account and password (the app's server made the account).
     */
    public void login(String username, String password, EMCallBack callback) {
        if (TextUtils.isEmpty(username)) {
            callback.onError(EMError.INVALID_USER_NAME, "username is empty");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            callback.onError(EMError.INVALID_PASSWORD, "password is empty");
            return;
        }
        currentUser = username;
        connected = true;
        // The SDK checks the account with its chat server and answers on its own thread; here the
        // answer comes at once on the caller's thread.
        callback.onSuccess();
        for (final EMConnectionListener listener : new ArrayList<>(connectionListeners)) {
            runOnMain(new Runnable() {
                @Override
                public void run() {
                    listener.onConnected();
                }
            });
        }
    }

    /**
     * Forgets the user and his conversations.
     */
    public void logout(boolean unbindToken) {
        // unbindToken is ignored; the SDK also unbinds the device's push token when it is true.
        chatManager.clear();
        currentUser = null;
        connected = false;
    }

    /**
     * The logged-in chat id, or null.
     */
    public String getCurrentUser() {
        return currentUser;
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMCallManager callManager() {
        return callManager;
    }

    /**
     * Like the SDK, tells the new listener the current state: connected, or NETWORK_ERROR.
     */
    public void addConnectionListener(final EMConnectionListener listener) {
        if (connectionListeners.contains(listener)) {
            return;
        }
        connectionListeners.add(listener);
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (connected) {
                    listener.onConnected();
                } else {
                    listener.onDisconnected(EMError.NETWORK_ERROR);
                }
            }
        });
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    /**
     * Stands for the chat server dropping the session (e.g. EMError.USER_LOGIN_ANOTHER_DEVICE,
     * USER_REMOVED or NETWORK_ERROR): every connection listener hears it on the main thread.
     */
    public void reportDisconnected(final int error) {
        connected = false;
        for (final EMConnectionListener listener : new ArrayList<>(connectionListeners)) {
            runOnMain(new Runnable() {
                @Override
                public void run() {
                    listener.onDisconnected(error);
                }
            });
        }
    }

    /**
     * Listeners are called on the main thread, as the app touches views from them.
     */
    static void runOnMain(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }
}
