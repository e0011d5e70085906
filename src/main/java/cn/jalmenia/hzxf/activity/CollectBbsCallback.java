/*
 * Runs the first stage of loading MyCollectBbsActivity's collected posts. On result "0" it turns
 * each info entry into a BbsItem with uuid, title and type and adds that list to childItems. It
 * then wraps childItems in one BbsGroup under the post label and adds it to collectGroups. Next it
 * requests getCollectList with type "2" and the activity's paging, and MyCollectBbsCallback
 * receives that reply. Other result codes only toast msg, and no second request is made.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.model.BbsGroup;
import cn.jalmenia.hzxf.model.BbsItem;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.ToastUtils;

import com.c.a.a.b.b;
import com.c.a.a.d.a_2;
import com.c.a.a.i;

import java.util.ArrayList;
import java.util.List;

class CollectBbsCallback extends a_2<Object> {

    final MyCollectBbsActivity activity;

    CollectBbsCallback(MyCollectBbsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(i<?> request, String response, b headers) {
        super.a(request, response, headers);

        JsonNode result = JsonNode.parse(response);
        if (result.getString("result").equals("0")) {
            JsonNode info = result.getNode("info");

            List<BbsItem> childItem = new ArrayList<BbsItem>();
            if (info != null && info.size() > 0) {
                for (int i = 0; i < info.size(); i++) {
                    JsonNode object = info.get(i);

                    String uuid = object.getString("uuid");  // id
                    String title = object.getString("title");  // 标题
                    String type = object.getString("type");  // 类型
                    String createTime = object.getString("createTime");  // 创建时间
                    String userName = object.getString("createUserName");  // 用户名

                    childItem.add(new BbsItem(uuid, title, type));
                }

                activity.childItems.add(childItem);

                BbsGroup item = new BbsGroup("", activity.childItems, "帖子");
                activity.collectGroups.add(item);
            }

            // The second request is sent even when info was empty, so the chain goes on with no
            // group added. pageIndex and pageSize become strings by concatenation, so 1 becomes
            // "1".
            ApiRequests.getInstance().getCollectList(activity, activity.sessionId, "2", activity.pageIndex + "", activity.pageSize + "", new MyCollectBbsCallback(activity));
        } else {
            ToastUtils.show2(activity, result.getString("msg"));
        }
    }

    @Override
    public void b(String msg) {
        super.b(msg);
    }
}
