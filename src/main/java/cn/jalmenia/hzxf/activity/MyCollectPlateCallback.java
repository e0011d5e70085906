/*
 * Handles the response listing the posts in one collected board by turning each entry of
 * info.bbsArray into a BbsItem added to the activity's plateAdapter. An absent or empty array adds
 * nothing, and a result other than "0" shows msg as a toast.
 */
package cn.jalmenia.hzxf.activity;

import com.c.a.a.b.b;
import com.c.a.a.d.a_2;
import com.c.a.a.i;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.model.BbsItem;
import cn.jalmenia.hzxf.util.ToastUtils;

/**
 * 我的收藏-板块
 */

class MyCollectPlateCallback extends a_2<Object> {
    final MyCollectPlateActivity activity;

    MyCollectPlateCallback(MyCollectPlateActivity myCollectPlateActivity) {
        this.activity = myCollectPlateActivity;
    }

    public void a(i<?> response, String str, b state) {
        super.a(response, str, state);
        JsonNode json = JsonNode.parse(str);
        String result = json.getString("result");
        if (result.equals("0")) {
            JsonNode info = json.getChild("info");
            info.getString("blockId");
            // The posts sit one level down, under info.bbsArray, not directly in info.
            info = info.getChild("bbsArray");
            if (info != null && info.length2() > 0) {
                for (int i = 0; i < info.length2(); i++) {
                    JsonNode item = info.getItem(i);
                    item.getString("createTime");
                    item.getString("createUserName");
                    // Each post keeps the type sent by the server, unlike the board list, which
                    // fixes it at "2".
                    this.activity.plateAdapter.addItem(new BbsItem(item.getString("uuid"), item.getString("title"), item.getString("type")));
                }
                return;
            }
            return;
        }
        ToastUtils.show2(this.activity, json.getString("msg"));
    }

    public void b(String str) {
        super.b(str);
    }
}
