// Stands in for com.hyphenate.EMCallBack of the Hyphenate chat SDK 3.x (result of login, logout and sending).
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
