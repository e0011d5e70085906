/*
 * Shows one fixed web form in a WebView with JavaScript off, a wide viewport and zoom enabled. The
 * back key steps back through the page history before it closes the activity.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.util.TitleBar;

public class SecretaryEmailActivity extends BaseActivity {
	
	private WebView webView;
	
	public void loadPage(String url){
		WebSettings settings=webView.getSettings();
		settings.setJavaScriptEnabled(false);
		settings.setUseWideViewPort(true);
		settings.setLoadWithOverviewMode(true);
		settings.setSupportZoom(true);
		settings.setBuiltInZoomControls(true);
		// Keeps the WebView from storing form passwords.
		settings.setSavePassword(false);
		// Remove the interfaces older WebViews expose to page scripts
		webView.removeJavascriptInterface("accessibility");
		webView.removeJavascriptInterface("accessibilityTraversal");
		webView.removeJavascriptInterface("searchBoxJavaBridge_");
		webView.loadUrl(url);
		// Pages then load through SecretaryEmailWebViewClient, which receives this activity.
		webView.setWebViewClient(new SecretaryEmailWebViewClient(this));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_secretary_email);
		webView=(WebView)findViewById(R.id.web);
		TitleBar titleBar=new TitleBar(SecretaryEmailActivity.this,"书记信箱");
		loadPage("http://www.huizhou.gov.cn/wlwzxlhwrite.shtml?method=wlwz4frontwrite&forward=xlhwrite&organNo=2c9aa8c42c58ea0b012c58ea0e790000&name=cyw");
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the key, so the activity stays open while page history remains;
		// with no history the default back handling runs.
		if(keyCode==KeyEvent.KEYCODE_BACK && webView.canGoBack()){
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
