/*
 * WebView client for the news-reading activity that dismisses the activity's progressDialog once a
 * page has finished loading, after the default handling runs.
 */
package cn.jalmenia.hzxf.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class NewsReadWebClient extends WebViewClient {
    final NewsReadActivity activity;

    NewsReadWebClient(NewsReadActivity newsReadActivity) {
        this.activity = newsReadActivity;
    }

    public void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        this.activity.progressDialog.dismiss();
    }
}
