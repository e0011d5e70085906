package cn.jalmenia.hzxf.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.TitleBar;

/**
 * Shows one notice, fetched by the "uuid" extra with the stored session id.
 */
public class NoticeSecondDetailsActivity extends BaseActivity {

    TextView titleText;
    WebView contentWebView;
    TextView timeText;
    TextView organizationText;
    private String sessionId;
    private String newsUuid;

    private void initViews() {
        titleText = (TextView) findViewById(R.id.tv_newstitle);
        contentWebView = (WebView) findViewById(R.id.web_content);
        WebSettings settings = contentWebView.getSettings();
        settings.setJavaScriptEnabled(false);
        settings.setBuiltInZoomControls(true);
        // A wide viewport combined with overview mode fits the page width to the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSavePassword(false);
        // With JavaScript off, these named script interfaces are also removed so nothing is
        // exposed under them.
        contentWebView.removeJavascriptInterface("accessibility");
        contentWebView.removeJavascriptInterface("accessibilityTraversal");
        contentWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        contentWebView.setWebViewClient(new NoticeDetailWebClient(this));
        timeText = (TextView) findViewById(R.id.tv_time);
        organizationText = (TextView) findViewById(R.id.tv_organization);
    }

    private void loadDetail() {
        showLoading();
        ApiRequests.getInstance().getByUuid9(this, sessionId, newsUuid,
                new NoticeDetailCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_noticesecond_details);
        // The session id is read once here and not refreshed while this screen lives.
        sessionId = PrefsUtil.getString(context, PrefKeys.prefFileName, "sessionid", "");

        newsUuid = getExtraString("uuid");

        new TitleBar(this, "");
        // initViews has to run before loadDetail, because the request's result is shown in these
        // views.
        initViews();
        loadDetail();
    }

    @Override
    protected void onDestroy() {
        // detach the WebView from its parent before destroying it
        if (contentWebView != null) {
            ViewGroup parent = (ViewGroup) contentWebView.getParent();
            if (parent != null) {
                parent.removeView(contentWebView);
            }
            contentWebView.removeAllViews();
            contentWebView.destroy();
        }
        // super.onDestroy runs only after the WebView has been detached and destroyed.
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses WebView processing while the screen is not in front.
        contentWebView.onPause();
    }

}
