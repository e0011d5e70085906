/*
 * Fills WorkConnectDetailsActivity with one item's detail from a JSON response. On a "0" result it
 * reads title, createDate, author and HTML content from info. It puts the first three into the
 * title, time and author views and the content into the WebView. Otherwise it shows "msg" in a
 * toast.
 */
package cn.jalmenia.hzxf.activity;

import com.c.a.a.b.b;
import com.c.a.a.d.a_2;
import com.c.a.a.i;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.ToastUtils;

class WorkConnectDetailsCallback extends a_2<Object> {
    final WorkConnectDetailsActivity activity;

    WorkConnectDetailsCallback(WorkConnectDetailsActivity argActivity) {
        this.activity = argActivity;
    }

    @Override
    public void a(i<?> argRawRequest, String responseText, b headers) {
        super.a(argRawRequest, responseText, headers);
        JsonNode json = JsonNode.parse(responseText);
        if (json.getString("result").equals("0")) {
            JsonNode info = json.getChild("info");
            String currentPage = info.getString("number");
            String totalPages = info.getString("totleNumber");
            String createTime = info.getString("createDate");
            String id = info.getString("zgnewsId");
            String title = info.getString("title");
            String author = info.getString("author");
            String content = info.getString("content");

            this.activity.titleView.setText(title);
            this.activity.timeView.setText(createTime);
            this.activity.authorView.setText(author);
            // The content is rendered as an HTML string in UTF-8 with a null base URL, so it is
            // not tied to any server page.
            this.activity.webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        } else {
            ToastUtils.show2(this.activity, json.getString("msg"));
        }
    }

    @Override
    public void b(String strErrMsg) {
        super.b(strErrMsg);
    }
}
