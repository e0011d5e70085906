/*
 * WebView client that loads every requested URL in the same WebView and returns true, so the link
 * never leaves this view.
 */
package cn.jalmenia.hzxf.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class SecretaryEmailWebViewClient extends WebViewClient {
    final SecretaryEmailActivity activity;

    SecretaryEmailWebViewClient(SecretaryEmailActivity activity){
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
