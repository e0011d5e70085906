/*
 * Handles one page of the temporary-task list for PartyDutyProvideActivity. It hides loading and
 * stores totalPages as activity.offset. On result "0" it appends one ProvideItem per info entry to
 * the adapter, then enables load-more only while pageNo is below offset. A non-zero result shows
 * msg as a toast, and a failed request only hides loading.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.model.ProvideItem;
import cn.jalmenia.hzxf.util.ToastUtils;
import com.c.a.a.b.b;
import com.c.a.a.d.a_2;
import com.c.a.a.i;

/**
 * 临时任务
 * 加载数据的回调函数
 */
class PartyDutyProvideCallback extends a_2<Object> {

    final PartyDutyProvideActivity activity;

    PartyDutyProvideCallback(PartyDutyProvideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(i<?> rCode, String result, b headers) {
        super.a(rCode, result, headers);

        activity.hideLoading();

        JsonNode node = JsonNode.parse(result);
        String code = node.getString("result");
        try {
            // offset holds the total page count. A missing or non-numeric totalPages falls back to
            // 1, so load-more turns off once a page arrives.
            activity.offset = Integer.parseInt(node.getString("totalPages"));
        } catch (NumberFormatException e) {
            activity.offset = 1;
        }
        if (code.equals("0")) {
            JsonNode info = node.getNode("info");
            // Items are appended, not replaced, so successive pages build up in the list. An empty
            // or missing info leaves the load-more state as it was.
            if (info != null && info.size() > 0) {
                for (int i = 0; i < info.size(); i++) {
                    JsonNode item = info.get(i);
                    String uuid = item.getString("uuid");
                    String title = item.getString("name");
                    String sex = item.getString("contactsName");
                    String phone = item.getString("contactsPhone");
                    String count = item.getString("bmRs");
                    String fwStatus = item.getString("fwStatus");
                    String status = item.getString("bmStatus");
                    String serviceType = item.getString("serviceName");
                    String time = item.getString("issueDate");

                    ProvideItem provideItem = new ProvideItem(uuid, title, serviceType, time, count,
                            sex, fwStatus);
                    activity.adapter.addItem(provideItem);
                }
                // For example, with totalPages "3", pageNo 1 or 2 enables load-more, and pageNo 3
                // disables it.
                if (activity.pageNo < activity.offset) {
                    activity.listView.enableLoadMore();
                } else {
                    activity.listView.disableLoadMore();
                }
            }
        } else {
            ToastUtils.show(activity.context, node
                    .getString("msg"));
        }
    }

    @Override
    public void b(String s) {
        super.b(s);
        activity.hideLoading();
    }
}
