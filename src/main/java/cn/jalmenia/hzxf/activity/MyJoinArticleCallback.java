/*
 * Passes the parsed posted-articles response to the activity's handleResponse, then stores the
 * same parsed JSON in baseCache.
 */
package cn.jalmenia.hzxf.activity;

import com.c.a.a.b.b;
import com.c.a.a.d.a_2;
import com.c.a.a.i;

import cn.jalmenia.hzxf.json.JsonNode;

/**
 * 我的-我发表的帖子-帖子列表
 */

class MyJoinArticleCallback extends a_2<Object> {
    final MyJoinArticleActivity activity;

    MyJoinArticleCallback(MyJoinArticleActivity myJoinArticleActivity) {
        this.activity = myJoinArticleActivity;
    }

    public void a(i<?> response, String str, b state) {
        super.a(response, str, state);
        JsonNode json = JsonNode.parse(str);
        this.activity.handleResponse(json);
        // The key joins a fixed prefix, articleId and pageIndex, e.g. article 12 on page 3 gives
        // MyJoinArticleActivityList123, so each page gets its own entry.
        this.activity.baseCache.put("MyJoinArticleActivityList" + this.activity.articleId + this.activity.pageIndex, json);
    }

    public void b(String str) {
        super.b(str);
    }
}
