/*
 * Reply-icon click handler for one row of the posted-articles list, fixed to that row's position.
 * When the activity's isLoading flag is set, it opens ReplyForumActivity with the post's bbsId, a
 * type and a title. Otherwise it opens LoginActivity.
 */
package cn.jalmenia.hzxf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.jalmenia.hzxf.model.ArticleItem;

/**
 * 我的-我发表的帖子-帖子列表
 */

class ReplyClickListener implements View.OnClickListener {
    final MyJoinArticleAdapter adapter;
    final int position;

    ReplyClickListener(MyJoinArticleAdapter myJoinArticleAdapter, int i) {
        this.adapter = myJoinArticleAdapter;
        this.position = i;
    }

    public void onClick(View view) {
        Intent intent = new Intent(this.adapter.activity.context, ReplyForumActivity.class);
        Bundle extras = new Bundle();
        // isLoading holds the stored logged-in flag, refreshed by the adapter each time it builds
        // a row.
        if (this.adapter.activity.isLoading) {
            // Row 0 is the thread's opening post, so it gets type "0" and no parentId.
            if (this.position == 0) {
                extras.putString("bbsId", ((ArticleItem) this.adapter.activity.articleList.get(this.position)).getBbsId());
                extras.putString("type", "0");
                extras.putString("title", "回复楼主  " + ((ArticleItem) this.adapter.activity.articleList.get(this.position)).getUserName() + "  的帖子");
                intent.putExtras(extras);
                this.adapter.activity.context.startActivity(intent);
                return;
            }
            // Any other row is a reply to a floor, so it gets type "1", floor position+1 in the
            // title and the row's id as parentId, e.g. position 3 gives 回复  4  楼.
            extras.putString("bbsId", ((ArticleItem) this.adapter.activity.articleList.get(this.position)).getBbsId());
            extras.putString("type", "1");
            extras.putString("title", "回复  " + (this.position + 1) + "  楼  " + ((ArticleItem) this.adapter.activity.articleList.get(this.position)).getUserName() + "  的帖子");
            extras.putString("parentId", ((ArticleItem) this.adapter.activity.articleList.get(this.position)).getId());
            intent.putExtras(extras);
            this.adapter.activity.context.startActivity(intent);
            return;
        }
        Intent loginIntent = new Intent(this.adapter.activity.context, LoginActivity.class);
        this.adapter.activity.context.startActivity(loginIntent);
    }
}
