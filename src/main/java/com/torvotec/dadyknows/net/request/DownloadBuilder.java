/*
 * Collects a URL, a directory and a file name, then sends a plain GET through a
 * ResponseDispatcher. Setting the dispatcher's saveTo makes it write the body to disk instead of
 * parsing it. No tag is set on the request.
 */
package com.torvotec.dadyknows.net.request;

import com.squareup.okhttp.Request;
import com.torvotec.dadyknows.net.callback.ApiCallback;

import java.io.File;

/**
 * Downloads url to saveDir/fileName; onProgress gets 0..1 and onSuccess the saved file's path.
 */
public class DownloadBuilder {

    private String url;
    private String saveDir;
    private String fileName;

    public DownloadBuilder url(String url) {
        this.url = url;
        return this;
    }

    public DownloadBuilder saveDir(String saveDir) {
        this.saveDir = saveDir;
        return this;
    }

    public DownloadBuilder fileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public void download(ApiCallback<String> callback) {
        ResponseDispatcher dispatcher = new ResponseDispatcher(callback);
        // saveDir and fileName must be set before download is called; the dispatcher creates the
        // parent directory only when the response arrives.
        dispatcher.saveTo = new File(saveDir, fileName);
        dispatcher.enqueue(new Request.Builder().url(url).build());
    }
}
