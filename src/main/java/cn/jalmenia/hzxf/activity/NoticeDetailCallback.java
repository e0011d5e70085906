/*
 * Fills the notice detail screen from the parsed response: the title, issue date and organization
 * go into text views, and the WebView loads contentPath. The activity's loading indicator is
 * hidden in both a and b.
 */
package cn.jalmenia.hzxf.activity;

import com.c.a.a.b.b;
import com.c.a.a.d.a_2;
import com.c.a.a.i;

import cn.jalmenia.hzxf.json.JsonNode;

/**
 * 公告详情
 *
 */
class NoticeDetailCallback extends a_2 {
    final NoticeSecondDetailsActivity activity;

    NoticeDetailCallback(NoticeSecondDetailsActivity noticeSecondDetailsActivity) {
        this.activity = noticeSecondDetailsActivity;
    }

    public void a() {
        super.a();
    }

    public void a(i response, String str, b state) {
        super.a(response, str, state);
        // Loading is hidden before parsing, so it is cleared even when result is not "0".
        this.activity.hideLoading();
        JsonNode json = JsonNode.parse(str);
        if (json.getString("result").equals("0")) {
            json = json.getChild("info");
            String title = json.getString("title");
            String issueDate = json.getString("issueDate");
            String orgName = json.getString("orgName");
            json.getString("content");
            String contentPath = json.getString("contentPath");
            this.activity.titleText.setText(title);
            this.activity.timeText.setText(issueDate);
            this.activity.organizationText.setText(orgName);
            // The body is shown by loading the contentPath URL into the WebView, not from the
            // content field.
            this.activity.contentWebView.loadUrl(contentPath);
        }
    }

    public void b(String str) {
        super.b(str);
        this.activity.hideLoading();
    }
}
