/*
 * Shows one article. onCreate finds the title, time and author text views and a WebView for the
 * body, reads the article id from the "id" extra, then requests the detail with
 * WorkConnectDetailsCallback as the receiver.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.TitleBar;

/**
 * 组工通讯详情
 */
public class WorkConnectDetailsActivity extends BaseActivity {

    TextView titleView;                 //标题显示
    TextView timeView;                  //时间显示
    TextView authorView;                //作者显示
    WebView webView;                    //新闻内容显示

    private String articleId;           //文章id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_connect_detail);

        initViews();

        TitleBar title = new TitleBar(this, "");

        // Read after initViews and before loadDetail, which sends it.
        articleId = getExtraString("id");

        loadDetail();

    }

    private void initViews() {
        titleView = (TextView)findViewById(R.id.tv_titles);
        timeView = (TextView)findViewById(R.id.tv_time);
        authorView = (TextView)findViewById(R.id.tv_author);
        webView = (WebView)findViewById(R.id.webView);

        // JavaScript stays off and password saving is disabled, so the body is shown as static
        // HTML.
        webView.getSettings().setJavaScriptEnabled(false);
        webView.getSettings().setSavePassword(false);
        // Removes the JavaScript bridge objects that some older Android releases register under
        // these names, so page content cannot reach them.
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
    }

    /**
     * 读取详情数据
     */
    private void loadDetail() {

        // The detail request runs only once, from onCreate.
        ApiRequests.getInstance().getByUuid8(this, articleId, new WorkConnectDetailsCallback(WorkConnectDetailsActivity.this));

    }
}
