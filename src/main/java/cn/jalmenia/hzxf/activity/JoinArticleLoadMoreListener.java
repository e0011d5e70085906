/*
 * Load-more action for the posted-articles list that either moves to the next page and fetches it,
 * or tells the list that no pages remain.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.callback.ActionCallback;

class JoinArticleLoadMoreListener implements ActionCallback {
    final MyJoinArticleActivity activity;

    JoinArticleLoadMoreListener(MyJoinArticleActivity myJoinArticleActivity) {
        this.activity = myJoinArticleActivity;
    }

    public void onAction() {
        // Example: pageIndex 2 with totalPages 3 goes to page 3 and loads it; at 3 of 3,
        // loadMoreEnd is called instead.
        if (this.activity.pageIndex < this.activity.totalPages) {
            this.activity.pageIndex++;
            this.activity.loadArticles();
            return;
        }
        this.activity.articleListView.loadMoreEnd();
    }
}
