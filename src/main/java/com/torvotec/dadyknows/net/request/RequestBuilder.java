/*
 * Accumulates a URL, a tag, params and file parts. One terminal method then turns them into a GET,
 * a urlencoded POST or a multipart POST and hands it to a new ResponseDispatcher. submit, execute
 * and enqueue are all aliases of post, and the add* methods are aliases of the plain setters.
 * Nothing is reset after sending, so calling a terminal twice sends the same request again.
 */
package com.torvotec.dadyknows.net.request;

import android.util.Pair;

import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.torvotec.dadyknows.net.callback.ApiCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds one request. Every terminal is asynchronous; the callback runs on the main thread.
 */
public class RequestBuilder {

    private String tag;
    private String url;
    /**
     * LinkedHashMap keeps insertion order, so params appear in the query or form in the order they
     * were added. A repeated key keeps its first position but takes the last value.
     */
    private final Map<String, String> params = new LinkedHashMap<String, String>();
    /**
     * Only upload reads the files; get and post ignore them.
     */
    private final List<Pair<String, File>> files = new ArrayList<Pair<String, File>>();

    public RequestBuilder tag(String tag) {
        this.tag = tag;
        return this;
    }

    public RequestBuilder url(String url) {
        this.url = url;
        return this;
    }

    public RequestBuilder param(String key, String value) {
        params.put(key, value);
        return this;
    }

    public RequestBuilder addParam(String key, String value) {
        return param(key, value);
    }

    public RequestBuilder params(Map<String, String> params) {
        this.params.putAll(params);
        return this;
    }

    public RequestBuilder addParams(Map<String, String> params) {
        return params(params);
    }

    public RequestBuilder file(Pair<String, File> file) {
        files.add(file);
        return this;
    }

    public RequestBuilder addFile(Pair<String, File> file) {
        return file(file);
    }

    /**
     * GET, the params appended to the query string.
     */
    public void get(ApiCallback<?> callback) {
        // url must be an absolute URL that HttpUrl.parse can read; otherwise newBuilder is reached
        // with null and the call throws on the caller's thread, before onStart.
        HttpUrl.Builder urlBuilder = HttpUrl.parse(url).newBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // addQueryParameter percent-encodes names and values, e.g. param("q", "a b") becomes
            // ?q=a%20b.
            urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        send(new Request.Builder().url(urlBuilder.build()).tag(tag).build(), callback);
    }

    /**
     * POST, the params as a urlencoded form.
     */
    public void post(ApiCallback<?> callback) {
        FormEncodingBuilder form = new FormEncodingBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // A null value is sent as an empty field rather than dropped, e.g. name=&age=3.
            form.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        send(new Request.Builder().url(url).tag(tag).post(form.build()).build(), callback);
    }

    public void submit(ApiCallback<?> callback) {
        post(callback);
    }

    public void execute(ApiCallback<?> callback) {
        post(callback);
    }

    public void enqueue(ApiCallback<?> callback) {
        post(callback);
    }

    /**
     * POST multipart/form-data: the params as text parts, the files as file parts.
     */
    public void upload(ApiCallback<?> callback) {
        MultipartBuilder multipart = new MultipartBuilder().type(MultipartBuilder.FORM);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            multipart.addFormDataPart(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        for (Pair<String, File> file : files) {
            // Each file is sent as application/octet-stream, with the pair's first as the part
            // name and the file's own name as its filename.
            multipart.addFormDataPart(file.first, file.second.getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), file.second));
        }
        send(new Request.Builder().url(url).tag(tag).post(multipart.build()).build(), callback);
    }

    private void send(Request request, ApiCallback<?> callback) {
        // A new dispatcher is made for each request because it holds that request's Call and
        // callback.
        new ResponseDispatcher(callback).enqueue(request);
    }
}
