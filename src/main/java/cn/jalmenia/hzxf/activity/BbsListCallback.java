/*
 * Parses the post-list response for MyBbsActivity and builds its expandable list. The
 * three-argument a override checks result. On "0" it appends a group title and turns each info
 * entry into a BbsItem holding uuid and title. It appends that list to childItems and installs a
 * new BbsExpandableAdapter over both activity lists, then expands group 0 and blocks header clicks
 * with BbsGroupClickListener. Any other code only toasts the server's msg.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.adapter.BbsExpandableAdapter;
import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.model.BbsItem;
import cn.jalmenia.hzxf.util.ToastUtils;

import com.c.a.a.b.b;
import com.c.a.a.d.a_2;
import com.c.a.a.i;

import java.util.ArrayList;
import java.util.List;

class BbsListCallback extends a_2<Object> {

    final MyBbsActivity activity;

    BbsListCallback(MyBbsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(i<?> request, String response, b headers) {
        super.a(request, response, headers);

        JsonNode result = JsonNode.parse(response);
        if (result.getString("result").equals("0")) {
            JsonNode info = result.getNode("info");
            // Each call appends another title, and later childItems, to the activity's lists
            // rather than replacing them.
            activity.groupTitles.add("所有帖子");

            List<BbsItem> childItem = new ArrayList<BbsItem>();

            // The adapter, expansion and header listener are set only when info has at least one
            // entry. Otherwise the list view keeps whatever adapter it had.
            if (info != null && info.size() > 0) {
                for (int i = 0; i < info.size(); i++) {
                    JsonNode object = info.get(i);
                    String uuid = object.getString("uuid");  // id
                    String title = object.getString("title");  // 标题
                    String type = object.getString("type");  // 类型
                    String createTime = object.getString("createTime");  // 创建时间
                    String userName = object.getString("createUserName");  // 用户名

                    childItem.add(new BbsItem(uuid, title));
                }

                activity.childItems.add(childItem);

                activity.bbsListView.setAdapter(new BbsExpandableAdapter(activity, activity.groupTitles, activity.childItems));

                for(int i = 0; i < 1; i++) {
                    activity.bbsListView.expandGroup(i);
                }

                activity.bbsListView.setOnGroupClickListener(new BbsGroupClickListener(this));
            }
        } else {
            ToastUtils.show2(activity, result.getString("msg"));
        }
    }

    @Override
    public void b(String msg) {
        super.b(msg);
    }
}
