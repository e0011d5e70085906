package cn.jalmenia.hzxf.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.TitleBar;

/**
 * Shows one news page in a WebView. The title, and whether anything loads at all, depend on the
 * "type" extra.
 */
public class NewsReadActivity extends BaseActivity {

    ProgressDialog progressDialog;

    private int newsType = -1;
    private String newsUrl;
    private WebView webView;

    private void initWebView() {
        webView = (WebView) findViewById(R.id.web_news);
        // zoom
        webView.setInitialScale(300);
        // The page runs with JavaScript off, and the three named script interfaces are removed, so
        // no Java object is exposed under those names.
        webView.setWebViewClient(new NewsReadWebClient(this));
        WebSettings settings = webView.getSettings();
        settings.setUseWideViewPort(false);
        settings.setJavaScriptEnabled(false);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setSavePassword(false);
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
    }

    private void loadNewsData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras the screen keeps no title and the WebView stays blank.
        if (bundle == null || bundle.size() <= 0)
            return;
        // Bundle.getInt returns 0 when "type" is absent, and 0 falls to the default branch.
        newsType = bundle.getInt("type");
        newsUrl = getExtraString("dirUrl");

        // Only types 1 to 9 and 17 set a title and load the page. Any other value leaves the
        // WebView empty.
        switch (newsType) {
            case 1:
                new TitleBar(this, "要闻导读");
                loadNewsPage();
                break;
            case 2:
                new TitleBar(this, "组织工作");
                loadNewsPage();
                break;
            case 3:
                new TitleBar(this, "干部工作");
                loadNewsPage();
                break;
            case 4:
                new TitleBar(this, "人才工作");
                loadNewsPage();
                break;
            case 5:
                new TitleBar(this, "党委新闻");
                loadNewsPage();
                break;
            case 6:
                new TitleBar(this, "上级新闻");
                loadNewsPage();
                break;
            case 7:
                new TitleBar(this, "公告");
                loadNewsPage();
                break;
            case 8:
                new TitleBar(this, "组工通讯");
                loadNewsPage();
                break;
            case 9:
                new TitleBar(this, "组工信息");
                loadNewsPage();
                break;
            case 17:
                new TitleBar(this, "学习园地");
                loadNewsPage();
                break;
            default:
                break;
        }
    }

    private void loadNewsPage() {
        // flowMark passes the stored data-saving setting on to the page
        boolean isSaveFlow = PrefsUtil
                .getBoolean(context, PrefKeys.prefFileName, PrefKeys.keySaveGprs, false);
        // newsUrl needs to carry a query part already. For example, "...?id=5" becomes
        // "...?id=5&flowMark=1" when data saving is on.
        webView.loadUrl(newsUrl + "&flowMark=" + (isSaveFlow ? "1" : "0"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_read_new);
        // loading dialog
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("加载中...");
        progressDialog.show();
        // initWebView has to run before loadNewsData, because loadNewsPage uses webView.
        initWebView();
        loadNewsData();
    }

    @Override
    protected void onDestroy() {
        // detach the WebView from its parent before destroying it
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

}
