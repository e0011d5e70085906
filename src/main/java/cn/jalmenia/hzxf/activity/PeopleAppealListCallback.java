/*
 * Turns one page of the appeal list response into AppealRecord rows appended to the activity's
 * adapter, and decides whether the list may load another page. totalPages from the response is
 * saved in the activity's offset and compared with its current page.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.model.AppealRecord;
import cn.jalmenia.hzxf.util.ToastUtils;

/**
 * 百姓报名列表回调接口
 */

class PeopleAppealListCallback extends com.c.a.a.d.a_2<Object> {
    final PeopleAppealActivity activity;
    PeopleAppealListCallback(final PeopleAppealActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.c.a.a.i<?> request, String response, com.c.a.a.b.b extra) {
        super.a(request, response, extra);
        activity.hideLoading();
        final JsonNode rootNode = JsonNode.parse(response);
        final String result = rootNode.getString("result");
        try {
            // A non-numeric totalPages falls back to 1, which turns load-more off unless page is
            // below 1.
            activity.offset = Integer.parseInt(rootNode.getString("totalPages"));
        } catch (final NumberFormatException e) {
            activity.offset = 1;
        }

        if (result.equals("0")) {
            final JsonNode infoNode = rootNode.getChild("info");
            // With a null or empty info node nothing is added, and the load-more state is left as
            // it was.
            if (infoNode != null && infoNode.length2() > 0) {
                for (int index = 0; index < infoNode.length2(); index++) {
                    final JsonNode itemNode = infoNode.getItem(index);
                    final String uuid = itemNode.getString("uuid");
                    final String name = itemNode.getString("name");
                    final String serviceName = itemNode.getString("serviceName");
                    final String issueDate = itemNode.getString("issueDate");
                    final String fwStatus = itemNode.getString("fwStatus");
                    final String bmRs = itemNode.getString("bmRs");
                    AppealRecord record = new AppealRecord(uuid, name,
                            serviceName, issueDate, bmRs, fwStatus);
                    activity.adapter.addItem(record);
                }
                // 还有下一页时允许继续加载
                if (activity.page < activity.offset) {
                    activity.listView.enableLoadMore();
                } else {
                    activity.listView.disableLoadMore();
                }
            }
        } else {
            // Any result other than "0" only shows the server message, and rows already listed
            // stay.
            ToastUtils.show2(activity.context, rootNode.getString("msg"));
        }
    }

    @Override
    public void b(String error) {
        super.b(error);
        activity.hideLoading();
    }
}
