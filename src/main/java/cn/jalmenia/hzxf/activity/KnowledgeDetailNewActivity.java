/*
 * Shows one of five bundled HTML pages in a WebView, chosen by the integer "id" extra of the
 * launching intent. onCreate turns JavaScript off and removes three named JavaScript interfaces
 * before anything is loaded. loadContentFromExtras then maps the id to an asset file name,
 * readAssetFile reads that asset into one string, and loadAssetPage hands the string to the
 * WebView as UTF-8 HTML.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.util.TitleBar;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class KnowledgeDetailNewActivity extends BaseActivity {
    private WebView webView;
    private int detailType;

    public String readAssetFile(String fileName) {
        String result = "";
        BufferedReader bufferedReader = null;
        try {
            InputStreamReader fileReader = new InputStreamReader(getResources()
                    .getAssets().open(fileName));
            bufferedReader = new BufferedReader(fileReader);
            String content;
            // readLine strips line endings and none are added back, so the joined text has no
            // newlines; content that depends on them, such as text inside pre blocks, runs
            // together.
            while ((content = bufferedReader.readLine()) != null)
                result += content;
        } catch (Exception e) {
            e.printStackTrace();
            // Any read failure discards the partial text and yields "", so the caller renders an
            // empty page instead of getting an exception.
            result = "";
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    private void loadAssetPage(String assetFileName) {
        String content = readAssetFile(assetFileName);
        // With a null base URL, relative links and images in the page do not resolve to other
        // files in the assets folder.
        webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }

    private void loadContentFromExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.size() > 0) {
            detailType = extras.getInt("id");
            // An id outside 1 to 5, or a missing "id" key (getInt then returns 0), loads nothing
            // and leaves the WebView blank.
            switch (detailType) {
                case 1:
                    loadAssetPage("rightyiwu.html");
                    break;
                case 2:
                    loadAssetPage("fee.html");
                    break;
                case 3:
                    loadAssetPage("life.html");
                    break;
                case 4:
                    loadAssetPage("ship.html");
                    break;
                case 5:
                    loadAssetPage("renwu.html");
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_knowledge_detail_new);
        webView = (WebView) findViewById(R.id.web);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(false);
        webSettings.setSavePassword(false);
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        // The page is loaded only after the settings and interface removals above, so it never
        // runs with JavaScript enabled.
        loadContentFromExtras();
        new TitleBar(this, "");
    }
}
