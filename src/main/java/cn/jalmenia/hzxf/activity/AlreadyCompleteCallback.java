/*
 * Handles one page of the completed-service list. It hides the loading view and reads the page
 * count. Each entry of info becomes an AlreadyCompleteInfo row on the adapter, and listView is
 * told whether more pages follow by comparing pageNo with that count.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.model.AlreadyCompleteInfo;
import cn.jalmenia.hzxf.util.ToastUtils;
import com.c.a.a.b.b;
import com.c.a.a.d.a_2;
import com.c.a.a.i;

/**
 * 已完成服务列表的回调：追加一页，并告诉列表是否还有下一页
 */
class AlreadyCompleteCallback extends a_2<Object> {

    final AlreadyCompleteActivity activity;

    AlreadyCompleteCallback(AlreadyCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(i<?> request, String result, b headers) {
        super.a(request, result, headers);
        activity.hideLoading();
        JsonNode node = JsonNode.parse(result);
        String code = node.getString("result");
        try {
            // loadedCount holds the server's totalPages. A missing or non-numeric value falls back
            // to 1, so a first page is then treated as the last one.
            activity.loadedCount = Integer.parseInt(node.getString("totalPages"));
        } catch (NumberFormatException e) {
            activity.loadedCount = 1;
        }
        if (code.equals("0")) {
            JsonNode info = node.getNode("info");
            if (info != null && info.size() > 0) {
                for (int i = 0; i < info.size(); i++) {
                    JsonNode item = info.get(i);
                    float rating = 0;
                    try {
                        // A score that is absent or not a number leaves the rating at 0 instead of
                        // dropping the row.
                        rating = Float.parseFloat(item.getString("score"));
                    } catch (NumberFormatException e) {
                    }
                    activity.adapter.addItem(new AlreadyCompleteInfo(item.getString("uuid"), item.getString("name"),
                            item.getString("itemtypeStr"), item.getString("serviceName"), item.getString("contactsName"),
                            item.getString("duration"), rating));
                }
                // With totalPages 3, pages 1 and 2 end with loadMoreComplete and page 3 ends with
                // loadAllComplete.
                if (activity.pageNo < activity.loadedCount) {
                    activity.listView.loadMoreComplete();
                } else {
                    activity.listView.loadAllComplete();
                }
            }
        } else if (code.equals("-1")) {
            // A "-1" result opens LoginActivity first and then shows the server's message.
            activity.openActivity(LoginActivity.class);
            ToastUtils.show(activity.context, node.getString("msg"));
        } else {
            ToastUtils.show(activity.context, node.getString("msg"));
        }
    }

    @Override
    public void b(String s) {
        super.b(s);
        activity.hideLoading();
    }
}
