/*
 * Owns one eagerly created OkHttpClient that the whole process shares, with BaseUrlInterceptor
 * added once at construction, so every call made through getHttpClient passes through the base-URL
 * rewrite. Tag-based cancel delegates to that client, so it only affects calls whose Request
 * carries the same tag.
 */
package com.torvotec.dadyknows.net;

import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

/**
 * Holds the one shared OkHttpClient (requests, downloads and Fresco); calls are cancelled by tag.
 */
public class OkHttpClientManager {

    private static final OkHttpClientManager INSTANCE = new OkHttpClientManager();

    private final OkHttpClient httpClient = new OkHttpClient();

    private OkHttpClientManager() {
        // Registered in the private constructor, before any caller can obtain the client, so no
        // request is sent without passing through the interceptor.
        httpClient.interceptors().add(new BaseUrlInterceptor());
    }

    public static OkHttpClientManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient getHttpClient() {
        return httpClient;
    }

    /**
     * Cancels the unfinished calls made with this tag.
     */
    public void cancel(String tag) {
        httpClient.cancel(tag);
    }

    /**
     * When the system property api.base.url is set (e.g. http://127.0.0.1:8080), every request's
     * scheme, host and port are replaced by its own, keeping path and query. Unset, URLs go out as
     * written.
     */
    static class BaseUrlInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // The property is read on every request and never cached, so setting or clearing it
            // takes effect on the next call. A value HttpUrl.parse cannot read gives null, and the
            // request then goes out unchanged.
            String baseUrl = System.getProperty("api.base.url");
            HttpUrl base = baseUrl == null ? null : HttpUrl.parse(baseUrl);
            if (base != null) {
                HttpUrl url = request.httpUrl().newBuilder()
                        .scheme(base.scheme()).host(base.host()).port(base.port()).build();
                request = request.newBuilder().url(url).build();
            }
            return chain.proceed(request);
        }
    }
}
