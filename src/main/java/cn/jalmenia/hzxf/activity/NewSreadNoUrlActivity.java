/*
 * Shows a news column page in a WebView. The "url" extra gives the address and the "type" extra
 * picks the title bar text. JavaScript and password saving are turned off and three named
 * JavaScript interfaces are removed before loading. NoUrlReadWebClient handles page events.
 * onDestroy detaches the WebView from its parent before destroying it.
 */
package cn.jalmenia.hzxf.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.util.TitleBar;

/**
 * 资讯栏目页面,按栏目类型设置标题并在WebView中显示内容
 */
public class NewSreadNoUrlActivity extends BaseActivity {

    ProgressDialog loadingDialog;
    private WebView webView;
    /**
     * Known values are 1 to 7 and 17; any other value leaves the page with no title bar text.
     */
    private int newsType; // 资讯栏目的类型

    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newsread_nourl);
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("加载中...");
        loadingDialog.show();
        webView = (WebView) findViewById(R.id.web);
        // With JavaScript off, scripts in the loaded page do not run.
        webView.getSettings().setJavaScriptEnabled(false);//是否支持js
        webView.getSettings().setSavePassword(false);
        // Removes three JavaScript interfaces by name; with JavaScript disabled they are not
        // reachable from the page either way.
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        loadContent();
    }

    @Override
    protected void onDestroy() {
        // The view is removed from its parent before destroy(), so the layout no longer holds a
        // view that has been destroyed.
        if (webView != null) {
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
    }

    private void loadContent() {
        newsType = getExtraInt("type");
        url = getExtraString("url");
        // The url extra is passed straight to loadUrl with no check.
        webView.loadUrl(url);
        // The client is attached right after loadUrl, in the same call on the main thread.
        webView.setWebViewClient(new NoUrlReadWebClient(this));
        // The title is chosen after the load starts; values not matched by a case fall through
        // with no title set.
        switch (newsType) {
            case 1:
                new TitleBar(this, "要闻导读");
                break;
            case 2:
                new TitleBar(this, "组织工作");
                break;
            case 3:
                new TitleBar(this, "干部工作");
                break;
            case 4:
                new TitleBar(this, "人才工作");
                break;
            case 5:
                new TitleBar(this, "党委新闻");
                break;
            case 6:
                new TitleBar(this, "上级新闻");
                break;
            case 7:
                new TitleBar(this, "公告");
                break;
            case 17:
                new TitleBar(this, "学习园地");
                break;
        }
    }
}
