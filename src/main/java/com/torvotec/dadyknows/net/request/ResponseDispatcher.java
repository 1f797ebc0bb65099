/*
 * Bridges one OkHttp call to an ApiCallback. enqueue creates the call, fires onStart and starts
 * the call; on OkHttp's worker thread the response is then checked and either parsed or saved, and
 * the outcome is posted to the main thread. Each posted hook checks call.isCanceled when it runs,
 * so a cancel that arrives after a result was posted still suppresses it. An instance serves one
 * request, since every enqueue replaces call.
 */
package com.torvotec.dadyknows.net.request;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.torvotec.dadyknows.been.result.Result;
import com.torvotec.dadyknows.net.OkHttpClientManager;
import com.torvotec.dadyknows.net.callback.ApiCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Runs one call on the shared client and hands its outcome to an ApiCallback on the main thread:
 * onStart, then onSuccess or onFailure, then onFinish. A cancelled call reports nothing more.
 */
class ResponseDispatcher implements Callback {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Gson GSON = new Gson();

    @SuppressWarnings("rawtypes")
    private final ApiCallback callback;
    private Call call;
    /** Set for a download: the body is written there and onSuccess gets its path. */
    File saveTo;

    ResponseDispatcher(ApiCallback<?> callback) {
        this.callback = callback;
    }

    void enqueue(final Request request) {
        call = OkHttpClientManager.getInstance().getHttpClient().newCall(request);
        // onStart is run or posted before call.enqueue, and posts to the main looper keep their
        // order, so it comes before every result hook.
        runOnMain(new Runnable() {
            @Override
            public void run() {
                callback.onStart(request);
            }
        });
        call.enqueue(this);
    }

    @Override
    public void onFailure(Request request, IOException e) {
        fail(request, e);
    }

    @Override
    public void onResponse(Response response) throws IOException {
        Request request = response.request();
        try {
            if (!response.isSuccessful()) {
                // Non-2xx statuses become failures, e.g. a 404 reaches onFailure with the message
                // "HTTP 404 Not Found" when that is the reason phrase.
                throw new IOException("HTTP " + response.code() + " " + response.message());
            }
            final Object result = saveTo != null ? save(response) : parse(response.body().string());
            // A Result with a code other than SUCCESS becomes a failure carrying the server's
            // message, so onSuccess only ever receives successful Results.
            if (result instanceof Result && ((Result) result).getCode() != Result.SUCCESS) {
                throw new Exception(((Result) result).getMessage());
            }
            runOnMain(new Runnable() {
                @SuppressWarnings("unchecked")
                @Override
                public void run() {
                    if (!call.isCanceled()) {
                        callback.onSuccess(result);
                        callback.onFinish();
                    }
                }
            });
        } catch (Exception e) {
            // Parse errors, I/O errors while saving and the Result-code failure all end up here
            // and are reported through fail.
            fail(request, e);
        } finally {
            // Runs on every path, including after save has drained the body or string() has read
            // it.
            response.body().close();
        }
    }

    private void fail(final Request request, final Exception e) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (!call.isCanceled()) {
                    callback.onFailure(request, e);
                    callback.onFinish();
                }
            }
        });
    }

    private Object parse(String body) {
        Type type = resultType();
        // Callbacks typed as String get the raw body without going through Gson, so non-JSON
        // responses work for them.
        if (type == String.class) {
            return body;
        }
        Object result = GSON.fromJson(body, type);
        // Gson returns null for an empty body; this turns that case into a failure instead of
        // onSuccess(null).
        if (result == null) {
            throw new IllegalStateException("empty response");
        }
        return result;
    }

    private String save(Response response) throws IOException {
        // contentLength is -1 when the server sends no length; then no fractional progress is
        // reported, only a final 1 after the copy.
        long total = response.body().contentLength();
        saveTo.getParentFile().mkdirs();
        InputStream in = response.body().byteStream();
        OutputStream out = new FileOutputStream(saveTo);
        try {
            byte[] buffer = new byte[8192];
            long done = 0;
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                if (total > 0) {
                    // Example: for total 20000, if each read fills the 8192-byte buffer, the
                    // reported values are about 0.41, 0.82 and 1.0, with one main-thread post per
                    // chunk.
                    progress((float) done / total);
                }
            }
        } finally {
            out.close();
        }
        if (total <= 0) {
            progress(1f);
        }
        return saveTo.getAbsolutePath();
    }

    private void progress(final float value) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (!call.isCanceled()) {
                    callback.onProgress(value);
                }
            }
        });
    }

    /** The T of the first ApiCallback&lt;T&gt; above the callback's class. */
    private Type resultType() {
        // Walks up from the callback's class until it reaches the parameterized ApiCallback, so T
        // is found even through intermediate subclasses: A extends B, B extends ApiCallback<Foo>
        // gives Foo. An anonymous new ApiCallback<Foo>() {} also works, because its superclass is
        // ApiCallback<Foo>.
        Type type = callback.getClass().getGenericSuperclass();
        while (!(type instanceof ParameterizedType
                && ((ParameterizedType) type).getRawType() == ApiCallback.class)) {
            type = ((Class<?>) (type instanceof ParameterizedType
                    ? ((ParameterizedType) type).getRawType() : type)).getGenericSuperclass();
        }
        return ((ParameterizedType) type).getActualTypeArguments()[0];
    }

    private static void runOnMain(Runnable runnable) {
        // Runs inline when already on the main thread, so hooks triggered from main-thread code
        // run before enqueue returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
