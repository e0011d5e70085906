/*
 * WebView client for the no-URL message-reading screen; when a page finishes, it runs the default
 * handling and then dismisses the activity's loadingDialog.
 */
package cn.jalmenia.hzxf.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 消息阅读
 *
 */

class NoUrlReadWebClient extends WebViewClient {
    final NewSreadNoUrlActivity activity;

    NoUrlReadWebClient(NewSreadNoUrlActivity newSreadNoUrlActivity) {
        this.activity = newSreadNoUrlActivity;
    }

    public void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        this.activity.loadingDialog.dismiss();
    }
}
