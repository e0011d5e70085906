/*
 * Handles one page of the message list by turning each entry in info into a NewsItem2 added to the
 * activity's adapter, tagged with the activity's newsId parsed as an int. After a page is added,
 * the activity's paging state is updated. A result other than "0" shows msg in a toast.
 */
package cn.jalmenia.hzxf.activity;

import com.c.a.a.b.b;
import com.c.a.a.d.a_2;
import com.c.a.a.i;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.model.NewsItem2;
import cn.jalmenia.hzxf.util.ToastUtils;

/**
 * 消息列表
 */

class NewsReadListCallback extends a_2<Object> {
    final NewsReadListActivity activity;

    NewsReadListCallback(NewsReadListActivity newsReadListActivity) {
        this.activity = newsReadListActivity;
    }

    public void a(i<?> response, String str, b state) {
        super.a(response, str, state);
        JsonNode json = JsonNode.parse(str);
        String result = json.getString("result");
        JsonNode info = json.getChild("info");
        JsonNode jsonNode;
        NewsItem2 newsItem;
        if (result.equals("0")) {
            // An empty or absent info removes the footer view and returns without touching any
            // paging state.
            if (info == null || info.length2() <= 0) {
                this.activity.listView.removeFooterView(this.activity.footerView);
                return;
            }
            for (int i = 0; i < info.length2(); i++) {
                jsonNode = info.getItem(i);
                String uuid = jsonNode.getString("uuid");
                String title = jsonNode.getString("title");
                String issueDate = jsonNode.getString("issueDateShort");
                String linkUrl = jsonNode.getString("linkUrl");
                String dirUrl = jsonNode.getString("dirUrl");
                newsItem = new NewsItem2(uuid, title, issueDate, Integer.parseInt(this.activity.newsId), linkUrl, dirUrl);
                this.activity.adapter.addItem(newsItem);
            }
            // lastLoadedIndex records how many items the adapter now holds, e.g. 40 after two full
            // pages.
            this.activity.lastLoadedIndex = this.activity.adapter.getCount();
            // A page shorter than 20 is taken as the last one, so the footer is removed and pageNo
            // stays put. A full page of 20 sets canLoadMore to 1 and moves pageNo on by one.
            if (info.length2() < 20) {
                this.activity.listView.removeFooterView(this.activity.footerView);
                return;
            }
            this.activity.adapter.notifyDataSetChanged();
            this.activity.canLoadMore = 1;
            this.activity.pageNo++;
            return;
        }
        ToastUtils.showWithDuration(this.activity.context, json.getString("msg"), 0);
    }

    public void b(String str) {
        super.b(str);
    }
}
