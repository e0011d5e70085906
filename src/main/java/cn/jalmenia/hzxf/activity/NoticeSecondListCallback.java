/*
 * Handles one page of the second-level notice list by turning each entry in info into a
 * NoticeItem, with an empty fourth field and isRead2 as the last, and adding it to noticeAdapter.
 * The list view is then told whether more pages may follow. A result of "-1" shows msg and opens
 * LoginActivity.
 */
package cn.jalmenia.hzxf.activity;

import com.c.a.a.b.b;
import com.c.a.a.d.a_2;
import com.c.a.a.i;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.model.NoticeItem;
import cn.jalmenia.hzxf.util.ToastUtils;

class NoticeSecondListCallback extends a_2<Object> {
    final NoticeSecondActivity activity;

    NoticeSecondListCallback(NoticeSecondActivity noticeSecondActivity) {
        this.activity = noticeSecondActivity;
    }

    public void a(i<?> response, String str, b state) {
        super.a(response, str, state);
        JsonNode json = JsonNode.parse(str);
        String result = json.getString("result");
        // Paging is judged from the size of info rather than from these fields.
        json.getString("currentPage");
        json.getString("totalRows");
        json.getString("totalPages");
        json.getString("pageSize");
        if (result.equals("0")) {
            JsonNode info = json.getChild("info");
            if (info != null && info.length2() > 0) {
                for (int i = 0; i < info.length2(); i++) {
                    JsonNode item = info.getItem(i);
                    NoticeItem noticeItem = new NoticeItem(item.getString("uuid"), item.getString("title"),
                            item.getString("issueDate"), "", item.getString("isRead2"));
                    this.activity.noticeAdapter.addItem(noticeItem);
                }
            }
            // A full page of 20 keeps paging open by stopping refresh and load-more; fewer calls
            // noMoreData.
            if (info.length2() >= 20) {
                this.activity.noticeListView.stopRefresh();
                this.activity.noticeListView.stopLoadMore();
                return;
            }
            this.activity.noticeListView.noMoreData();
            return;
        } else if (result.equals("-1")) {
            ToastUtils.show2(this.activity, json.getString("msg"));
            this.activity.openActivity(LoginActivity.class);
            return;
        }
    }

    public void b(String str) {
        super.b(str);
        // b only stops load-more, and refresh state is left as it was.
        this.activity.noticeListView.stopLoadMore();
    }
}
