/*
 * Loads one web page once views are bound; initViews needs webView and type to be set before it
 * runs.
 */
package com.torvotec.dadyknows.activity.usercenter;

import android.webkit.WebView;

import com.torvotec.dadyknows.activity.BaseActivity;
import com.torvotec.dadyknows.widget.LoadingDialog;

/**
 * 关于我们 / 用户协议：按 type（aboutMe、privacyProtect）打开对应的网页
 */
public class AboutActivity extends BaseActivity {

    String type;

    WebView webView;

    LoadingDialog loadingDialog;

    protected void initViews() {
        loadingDialog = new LoadingDialog(this);
        webView.getSettings().setLoadsImagesAutomatically(false);
        webView.setWebViewClient(new AboutWebViewClient(this));
        // With type aboutMe the path ends in /html/aboutMe.html; a null type yields
        // /html/null.html.
        webView.loadUrl(System.getProperty("api.base.url", "https://api.example") + "/html/" + type + ".html");
    }
}
