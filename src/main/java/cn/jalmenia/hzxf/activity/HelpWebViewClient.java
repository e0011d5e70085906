/*
 * Hides the help activity's loading indicator once a page finishes and keeps link navigation
 * inside the same WebView.
 */
package cn.jalmenia.hzxf.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class HelpWebViewClient extends WebViewClient {

    final HelpCallback callback;

    HelpWebViewClient(HelpCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        callback.activity.hideLoading();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true after loading the URL here stops the system from handling the link
        // itself.
        view.loadUrl(url);
        return true;
    }
}
