/*
 * Drives the about screen's WebView: a loading dialog is shown when each page starts and dismissed
 * when it finishes, tapped links load in the same view, and pages with certificate errors are
 * refused.
 */
package com.torvotec.dadyknows.activity.usercenter;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class AboutWebViewClient extends WebViewClient {

    final AboutActivity activity;

    AboutWebViewClient(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        // Image loading is switched on after the first page finishes; the check keeps the setting
        // from being written again on later pages.
        if (!activity.webView.getSettings().getLoadsImagesAutomatically()) {
            activity.webView.getSettings().setLoadsImagesAutomatically(true);
        }

        // Cache and back history are wiped after every finished page, so going back inside the
        // view has nowhere to return to.
        activity.webView.clearCache(true);
        activity.webView.clearHistory();

        // The guard lets a finish callback run when the dialog was never created or is already
        // closed.
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing())
            activity.loadingDialog.dismiss();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loads the tapped link in this same WebView.
        view.loadUrl(url);
        return false;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Pages with invalid certificates are not loaded
        handler.cancel();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        activity.loadingDialog.show();
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
    }
}
