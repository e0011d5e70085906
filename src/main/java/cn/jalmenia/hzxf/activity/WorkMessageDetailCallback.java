/*
 * Fills WorkMessageDetailActivity's grouped detail list from a JSON response. On a "0" result each
 * gportalNews element adds its title to groupTitles and a one-element list holding its HTML
 * content to groupItems. A new WorkMessageDetailAdapter is then set on detailList. Other results
 * show "msg" in a toast.
 */
package cn.jalmenia.hzxf.activity;

import com.c.a.a.b.b;
import com.c.a.a.d.a_2;
import com.c.a.a.i;

import java.util.ArrayList;
import java.util.List;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.ToastUtils;

class WorkMessageDetailCallback extends a_2<Object> {
    final WorkMessageDetailActivity activity;

    WorkMessageDetailCallback(WorkMessageDetailActivity argActivity) {
        this.activity = argActivity;
    }

    @Override
    public void a(i<?> argRawRequest, String responseText, b headers) {
        super.a(argRawRequest, responseText, headers);
        JsonNode json = JsonNode.parse(responseText);
        if (json.getString("result").equals("0")) {
            JsonNode info = json.getChild("info");

            String zgnewsId = info.getString("zgnewsId");
            String qkInfo = info.getString("qkinfo");

            JsonNode gportalNews = info.getChild("gportalNews");
            if (gportalNews != null) {
                if (gportalNews.length2() > 0) {
                    for (int i = 0; i < gportalNews.length2(); i++) {
                        // A fresh list per element keeps groupItems index-aligned with groupTitles
                        // at one child per group. Three news elements give three groups of one
                        // child each.
                        List<String> items = new ArrayList<String>();
                        JsonNode item = gportalNews.getItem(i);
                        String uuid = item.getString("uuid");
                        String title = item.getString("title");
                        String content = item.getString("content");
                        activity.groupTitles.add(title);
                        items.add(content);
                        activity.groupItems.add(items);
                    }
                }
            }
            // A new adapter is set after filling because WorkMessageDetailAdapter ignores data set
            // observers. It is set even when gportalNews is missing, showing whatever the lists
            // already hold.
            activity.detailList.setAdapter(new WorkMessageDetailAdapter(activity));
        } else {
            ToastUtils.show2(this.activity, json.getString("msg"));
        }
    }

    @Override
    public void b(String strErrMsg) {
        super.b(strErrMsg);
    }
}
