/*
 * Base class whose hooks ResponseDispatcher calls. Every hook is empty except onFailure, so a
 * subclass overrides only the ones it needs.
 */
package com.torvotec.dadyknows.net.callback;

import com.squareup.okhttp.Request;
import com.torvotec.dadyknows.util.ToastUtils;

/**
 * Request callback, always called on the main thread: onStart, then onSuccess or onFailure, then
 * onFinish. T is read from the subclass's generic superclass: a Result subclass is mapped from the
 * JSON by field name, a String is the raw body (or, for a download, the saved file's path).
 */
public abstract class ApiCallback<T> {

    public void onStart(Request request) {
    }

    public void onSuccess(T result) {
    }

    /**
     * I/O and HTTP errors, unparsable bodies, and a Result whose code is not the success code (then
     * e's message is the server's message). Shows the message as a toast.
     */
    public void onFailure(Request request, Exception e) {
        // A subclass that overrides onFailure without calling super replaces this toast, for
        // example to handle an error without showing anything.
        ToastUtils.showToast(e.getMessage());
    }

    public void onFinish() {
    }

    /**
     * Download progress, 0..1.
     */
    public void onProgress(float progress) {
    }
}
