/*
 * WebView client for the notice detail screen that wraps each page load with the activity's
 * loading indicator: onPageStarted calls showLoading and onPageFinished calls hideLoading, each
 * after the default WebViewClient behaviour.
 */
package cn.jalmenia.hzxf.activity;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 公告详情  WebViewClient
 *
 */
class NoticeDetailWebClient extends WebViewClient {
    final NoticeSecondDetailsActivity activity;

    NoticeDetailWebClient(NoticeSecondDetailsActivity noticeSecondDetailsActivity) {
        this.activity = noticeSecondDetailsActivity;
    }

    public void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        this.activity.hideLoading();
    }

    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        this.activity.showLoading();
    }
}
