/*
 * Factory for request and download builders: the instance method adds a cancel tag, and the static
 * ones return untagged builders. Each call returns a fresh builder, so builders never share state.
 */
package com.torvotec.dadyknows.net.request;

/**
 * Entry point of the HTTP layer; every request goes through OkHttpClientManager's shared client.
 */
public class HttpClient {

    private static final HttpClient INSTANCE = new HttpClient();

    public static HttpClient getInstance() {
        return INSTANCE;
    }

    /**
     * A request tagged with tag, so that OkHttpClientManager.cancel(tag) cancels it.
     */
    public RequestBuilder newRequest(String tag) {
        return new RequestBuilder().tag(tag);
    }

    public static RequestBuilder newRequest() {
        return new RequestBuilder();
    }

    public static DownloadBuilder newDownload() {
        return new DownloadBuilder();
    }
}
