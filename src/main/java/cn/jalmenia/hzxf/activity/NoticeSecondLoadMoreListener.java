/*
 * Load-more action for the second-level notice list that increments the activity's pageNo first,
 * then calls loadNotices to fetch that page.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.callback.ActionCallback;

class NoticeSecondLoadMoreListener implements ActionCallback {
    final NoticeSecondActivity activity;

    NoticeSecondLoadMoreListener(NoticeSecondActivity noticeSecondActivity) {
        this.activity = noticeSecondActivity;
    }

    public void onAction() {
        this.activity.pageNo++;
        this.activity.loadNotices();
    }
}
