/*
 * Builds VanguardForumSecondActivity's single-group forum list from a JSON response. When "result"
 * is "0", the a override clears the activity's groupTitles and groupItems and builds a title bar
 * from info's blockName. It then adds the block name as the only group title and the block's
 * bbsArray posts as that group's children. Finally it installs a new
 * VanguardForumExpandableAdapter and expands group 0. Any other result shows the response's "msg"
 * in a toast.
 */
package cn.jalmenia.hzxf.activity;

import com.c.a.a.b.b;
import com.c.a.a.d.a_2;
import com.c.a.a.i;

import java.util.ArrayList;
import java.util.List;

import cn.jalmenia.hzxf.adapter.VanguardForumExpandableAdapter;
import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.model.BbsItem;
import cn.jalmenia.hzxf.util.TitleBar;
import cn.jalmenia.hzxf.util.ToastUtils;

class VanguardForumSecondCallback extends a_2<Object> {
    final VanguardForumSecondActivity activity;

    VanguardForumSecondCallback(VanguardForumSecondActivity argActivity) {
        super();
        this.activity = argActivity;
    }

    @Override
    public void a(i<?> argRawRequest, String responseText, b headers) {
        super.a(argRawRequest, responseText, headers);
        JsonNode json = JsonNode.parse(responseText);
        if (json.getString("result").equals("0")) {
            // Clearing both lists first keeps them index-aligned, so each holds exactly one entry
            // once this branch finishes.
            this.activity.groupTitles.clear();
            this.activity.groupItems.clear();

            JsonNode info = json.getChild("info");
            String blockId = info.getString("blockId");
            String blockName = info.getString("blockName");
            String isLimit = info.getString("isLimit");
            TitleBar titleBar;
            // Only logged-in users get the second title string, with SecondForumPostListener
            // handling the right-hand click that opens PostActivity. Other users get a title bar
            // with just the block name.
            if (activity.loggedIn) {
                titleBar = new TitleBar(activity, blockName, "\u53d1\u5e16");
                titleBar.setListener(new SecondForumPostListener(this));
            } else {
                titleBar = new TitleBar(activity, blockName);
            }

            this.activity.groupTitles.add(blockName);

            JsonNode bbsArray = info.getChild("bbsArray");
            List<BbsItem> items = new ArrayList<BbsItem>();
            // A missing or empty bbsArray still adds an empty child list below, so group 0 always
            // exists for the expandGroup(0) call.
            if (bbsArray != null) {
                if (bbsArray.length2() > 0) {
                    for (int i = 0; i < bbsArray.length2(); i++) {
                        JsonNode array = bbsArray.getItem(i);
                        String bbsId = array.getString("uuid");
                        String bbsTitle = array.getString("title");
                        String browsCount = array.getString("type");
                        String forwardCount = array.getString("createTime");
                        String username = array.getString("createUserName");
                        BbsItem item = new BbsItem(bbsId, bbsTitle, username, browsCount, forwardCount);
                        items.add(item);
                    }
                }
            }
            // This single list becomes the children of group 0, matching the single title added
            // above.
            this.activity.groupItems.add(items);

            VanguardForumExpandableAdapter adapter =
                    new VanguardForumExpandableAdapter(this.activity, this.activity.groupTitles,
                            this.activity.groupItems);
            // The adapter reads the same two activity lists that were just refilled, so it must be
            // created after they are complete.
            this.activity.forumList.setAdapter(adapter);
            this.activity.forumList.expandGroup(0);
            // The listener returns false, so tapping the block header still collapses and expands
            // it.
            this.activity.forumList.setOnGroupClickListener(new SecondForumGroupClickListener(this));
        } else {
            ToastUtils.show2(this.activity, json.getString("msg"));
        }
    }

    @Override
    public void b(String strErrMsg) {
        super.b(strErrMsg);
    }
}
