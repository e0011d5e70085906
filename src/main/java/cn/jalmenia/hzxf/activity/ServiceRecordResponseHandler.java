/*
 * Turns a paged service-record reply for ServiceRecordActivity into QuestionnaireItem rows and
 * appends them to its adapter, then sets the list footer to load-more or no-more. Rows are only
 * added and never cleared, so each page extends what earlier pages loaded. Together with
 * ServiceRecordRefreshListener, which raises page before the next load, this gives incremental
 * paging.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.model.QuestionnaireItem;
import cn.jalmenia.hzxf.util.ToastUtils;

class ServiceRecordResponseHandler extends com.c.a.a.d.a_2<Object> {

    final ServiceRecordActivity activity;

    ServiceRecordResponseHandler(ServiceRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.c.a.a.i<?> request, String response, com.c.a.a.b.b header) {
        super.a(request, response, header);
        JsonNode node = JsonNode.parse(response);
        String result = node.getString("result");
        String page = node.getString("currentPage");
        String total = node.getString("totalRows");
        String totalPage = node.getString("totalPages");
        String pageSize = node.getString("pageSize");
        // Any result other than "0" shows the server's msg as a toast and leaves the rows and the
        // footer unchanged.
        if (result.equals("0")) {
            JsonNode parent = node.getChild("info");
            if (parent != null && parent.size() > 0) {
                for (int i = 0; i < parent.size(); i++) {
                    JsonNode item = parent.getItem(i);
                    String itemUuid = item.getString("uuid");
                    String zdtdcyId = item.getString("zdtdcyId");
                    String zdtdId = item.getString("zdtdId");
                    String organName = item.getString("organName");
                    String name = item.getString("name");
                    String operId = item.getString("operId");
                    String rhgbName = item.getString("rhgbName");
                    String rhTime = item.getString("rhTime");
                    String rhTimeYear = item.getString("rhTimeYear");
                    String rhTimeMonth = item.getString("rhTimeMonth");
                    String createDate = item.getString("createDate");
                    String createUser = item.getString("createUser");
                    QuestionnaireItem questionnaireItem = new QuestionnaireItem(itemUuid, organName, rhTime);
                    activity.adapter.add(questionnaireItem);
                }
            }
            // Fewer than a full page of 20 items means the last page was reached
            if (parent == null || parent.size() < 20) {
                activity.listView.showNoMore();
            } else {
                // With exactly 20 entries load-more stays on; if the next page comes back with 0
                // entries, that reply switches the footer to no-more.
                activity.listView.showLoadMore();
            }
        } else {
            ToastUtils.showText(activity, node.getString("msg"));
        }
    }

    @Override
    public void b(String error) {
        super.b(error);
        // b puts the footer back to load-more and leaves the adapter contents as they were.
        activity.listView.showLoadMore();
    }
}
