/*
 * Appends one page of relation records to RelationActivity's list for each response. a hides
 * loading, parses the body and, on result "0", builds a RelationItem from each info entry and
 * appends it, then uses the batch size to decide paging. Result "1" shows msg as a toast, and any
 * other result changes nothing apart from hiding loading. b only hides loading.
 */
package cn.jalmenia.hzxf.activity;

import com.c.a.a.b.b;
import com.c.a.a.d.a_2;
import com.c.a.a.i;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.model.RelationItem;
import cn.jalmenia.hzxf.util.ToastUtils;

class RelationListHandler extends a_2<Object> {
    final RelationActivity activity;

    RelationListHandler(RelationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(i<?> request, String response, b header) {
        super.a(request, response, header);
        activity.hideLoading();
        JsonNode root = JsonNode.parse(response);
        String result = root.getString("result");
        String currentPage = root.getString("currentPage");
        String totalRows = root.getString("totalRows");
        String totalPages = root.getString("totalPages");
        String pageSize = root.getString("pageSize");

        if (result.equals("0")){
            JsonNode info = root.getChild("info");
            if (info != null && info.length() > 0){
                for (int i = 0; i < info.length(); i++){
                    JsonNode one = info.getItem(i);
                    String uuid = one.getString("uuid");
                    String submitStatus = one.getString("submitStatus");
                    String submitStatusName = one.getString("submitStatusName");
                    String chargeDate = one.getString("chargeDate");
                    String issueDate = one.getString("issueDate");
                    String fromOrganName = one.getString("fromOrganName");
                    String toOrganName = one.getString("toOrganName");
                    String shiftTypeName = one.getString("shiftTypeName");
                    String isFinishName = one.getString("isFinishName");
                    String isFinish = one.getString("isFinish");
                    String linkAddr = one.getString("linkAddr");
                    String linkPhone = one.getString("linkPhone");
                    String description = one.getString("description");
                    // Each item keeps uuid, fromOrganName, submitStatusName, isFinishName and
                    // issueDate.
                    RelationItem item = new RelationItem(uuid,fromOrganName,submitStatusName,isFinishName,issueDate);
                    activity.relationAdapter.add(item);
                }
                // itemCount tracks the adapter's total across all pages, not just this batch: two
                // full pages give 40.
                activity.itemCount = activity.relationAdapter.getCount();
            }
            // A batch under 20 marks the last page and drops the footer view. A batch of 20 or
            // more refreshes the list, sets canLoadMore to 1 and advances page, for example from 1
            // to 2.
            if (info.length() < 20) {
                activity.relationListView.removeFooterView(activity.footerView);
            } else {
                activity.relationAdapter.notifyDataSetChanged();
                activity.canLoadMore = 1;
                activity.page = activity.page + 1;
            }

        }else if (result.equals("1")){
            ToastUtils.show(activity,root.getString("msg"));

        }
    }

    @Override
    public void b(String response) {
        super.b(response);
        activity.hideLoading();
    }
}
