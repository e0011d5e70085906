/*
 * Help page showing a WebView with JavaScript enabled, password saving off and three named
 * JavaScript interfaces removed so page scripts cannot call them. It then shows loading and
 * requests the default list, and HelpCallback receives the results.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.TitleBar;

public class HelpActivity extends BaseActivity {
    /**
     * The bound fields are package-visible so the generated ViewBinder can assign them.
     */
    @Bind(R.id.web)
    WebView mWeb;
    @Bind(R.id.tv_help)
    TextView mTvHelp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        // Must follow setContentView, because binding finds the views in the inflated layout.
        ButterKnife.bind(this);
        mWeb.getSettings().setJavaScriptEnabled(true);
        mWeb.getSettings().setSavePassword(false);
        mWeb.removeJavascriptInterface("accessibility");
        mWeb.removeJavascriptInterface("accessibilityTraversal");
        mWeb.removeJavascriptInterface("searchBoxJavaBridge_");
        new TitleBar(this, "帮助");
        showLoading();
        ApiRequests.getInstance().getDefaultList(this,new HelpCallback(this));

    }

}
