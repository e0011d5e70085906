/*
 * Turns a JSON response into WorkConnectListActivity's grouped list. On a "0" result, each element
 * of info's gPZgnewsInfo becomes one group. Its otherTypeStr goes into groupTitles, and its
 * gPZgnews entries become WorkConnectItems of zgnewsId, title and dirUrl in the matching
 * groupItems list. A new WorkConnectExpandableAdapter is then installed, every group is expanded,
 * and a group click listener keeps them open. Other results show "msg" in a toast.
 */
package cn.jalmenia.hzxf.activity;

import com.c.a.a.b.b;
import com.c.a.a.d.a_2;
import com.c.a.a.i;

import java.util.ArrayList;
import java.util.List;

import cn.jalmenia.hzxf.adapter.WorkConnectExpandableAdapter;
import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.model.WorkConnectItem;
import cn.jalmenia.hzxf.util.ToastUtils;

class WorkConnectListCallback extends a_2<Object> {
    final WorkConnectListActivity activity;

    WorkConnectListCallback(WorkConnectListActivity argActivity) {
        this.activity = argActivity;
    }

    @Override
    public void a(i<?> argRawRequest, String responseText, b headers) {
        super.a(argRawRequest, responseText, headers);
        JsonNode json = JsonNode.parse(responseText);
        if (json.getString("result").equals("0")) {
            // groupTitles and groupItems are appended to without being cleared, so a second
            // successful response adds its groups after any earlier ones.
            JsonNode info = json.getChild("info");

            String currentPage = info.getString("number");
            String totalPages = info.getString("totleNumber");
            String createTime = info.getString("createDate");
            JsonNode gPZgnewsInfo = info.getChild("gPZgnewsInfo");
            if (gPZgnewsInfo != null) {
                if (gPZgnewsInfo.length2() > 0) {
                    for (int i = 0; i < gPZgnewsInfo.length2(); i++) {
                        JsonNode gPZgnewsItem = gPZgnewsInfo.getItem(i);
                        String otherTypeString = gPZgnewsItem.getString("otherTypeStr");
                        // A title and its child list are added in the same iteration, so index i
                        // matches in both lists, even when gPZgnews is missing and the list stays
                        // empty.
                        activity.groupTitles.add(otherTypeString);

                        List<WorkConnectItem> items = new ArrayList<WorkConnectItem>();
                        JsonNode gPZgnews = gPZgnewsItem.getChild("gPZgnews");
                        if (gPZgnews != null) {
                            if (gPZgnews.length2() > 0) {
                                for (int idx = 0; idx < gPZgnews.length2(); idx++) {
                                    JsonNode gPZgnewsObj = gPZgnews.getItem(idx);
                                    String id = gPZgnewsObj.getString("zgnewsId");
                                    String count = gPZgnewsObj.getString("pagination");
                                    String title = gPZgnewsObj.getString("title");
                                    String imageUrl = gPZgnewsObj.getString("dirUrl");
                                    WorkConnectItem item = new WorkConnectItem(id, title, imageUrl);
                                    items.add(item);
                                }
                            }
                        }
                        this.activity.groupItems.add(items);
                    }
                }
            }

            this.activity.workList.setAdapter(
                    new WorkConnectExpandableAdapter(this.activity,
                            this.activity.groupTitles, this.activity.groupItems));
            // Expansion runs after setAdapter because group positions exist only once the adapter
            // is set. With two titles this calls expandGroup(0) and then expandGroup(1).
            for (int i = 0; i < this.activity.groupTitles.size(); i++) {
                this.activity.workList.expandGroup(i);
            }
            // This listener consumes header clicks, so the groups expanded above cannot be
            // collapsed by tapping.
            this.activity.workList.setOnGroupClickListener(new WorkConnectListGroupClickListener(this));
        } else {
            ToastUtils.show2(this.activity, json.getString("msg"));
        }
    }

    @Override
    public void b(String strErrMsg) {
        super.b(strErrMsg);
    }
}
