/*
 * Handles the collected-boards response for MyCollectBbsActivity by parsing the text as JSON and
 * turning each entry of info into a board item. All boards go into one group labelled 版块. It then
 * builds a fresh CollectBbsAdapter over the activity's collectGroups and childItems lists, expands
 * every group and blocks group clicks. A result other than "0" shows the server's msg as a toast.
 */
package cn.jalmenia.hzxf.activity;

import com.c.a.a.b.b;
import com.c.a.a.d.a_2;
import com.c.a.a.i;

import java.util.ArrayList;
import java.util.List;

import cn.jalmenia.hzxf.adapter.CollectBbsAdapter;
import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.model.BbsGroup;
import cn.jalmenia.hzxf.model.BbsItem;
import cn.jalmenia.hzxf.util.ToastUtils;

/**
 * 我的收藏-板块
 */

class MyCollectBbsCallback extends a_2<Object> {
    final MyCollectBbsActivity activity;

    MyCollectBbsCallback(MyCollectBbsActivity myCollectBbsActivity) {
        this.activity = myCollectBbsActivity;
    }

    public void a(i<?> response, String str, b state) {
        super.a(response, str, state);
        JsonNode json = JsonNode.parse(str);
        String result = json.getString("result");
        if (result.equals("0")) {
            JsonNode info = json.getChild("info");
            List<List<BbsItem>> groupChildren = new ArrayList<>();
            List<BbsItem> boards = new ArrayList<>();
            // Only a non-empty info array adds the group; otherwise the adapter is still rebuilt
            // over whatever the two lists already hold.
            if (null != info && info.length2() > 0) {
                for (int i = 0; i < info.length2(); i++) {
                    JsonNode item = info.getItem(i);
                    item.getString("boardDesc");
                    // Every board gets the fixed type "2", whatever the server sends.
                    boards.add(new BbsItem(item.getString("uuid"), item.getString("boardName"), "2"));
                }
                // The same boards list is added to childItems and, wrapped in groupChildren, to
                // the new BbsGroup, so both lists refer to one list object.
                this.activity.childItems.add(boards);
                groupChildren.add(boards);
                this.activity.collectGroups.add(new BbsGroup("", groupChildren, "版块"));
            }
            this.activity.collectAdapter = new CollectBbsAdapter(this.activity, this.activity.collectGroups, this.activity.childItems);
            this.activity.collectListView.setAdapter(this.activity.collectAdapter);
            // Expands each group now that the adapter is set; the BbsGroupClickBlocker added after
            // it keeps taps from collapsing them again.
            for (int index = 0; index < this.activity.collectGroups.size(); index++) {
                this.activity.collectListView.expandGroup(index);
            }

            this.activity.collectListView.setOnGroupClickListener(new BbsGroupClickBlocker(this));
            return;
        }
        ToastUtils.show2(this.activity, json.getString("msg"));
    }

    public void b(String str) {
        super.b(str);
    }
}
