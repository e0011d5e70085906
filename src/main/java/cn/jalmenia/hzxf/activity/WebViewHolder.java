/*
 * Holds the WebView of one WorkMessageDetailAdapter child row, kept as that row view's tag.
 */
package cn.jalmenia.hzxf.activity;

import android.webkit.WebView;

class WebViewHolder {
    final WorkMessageDetailAdapter adapter;
    WebView webView;

    WebViewHolder(WorkMessageDetailAdapter argAdapter) {
        this.adapter = argAdapter;
    }
}
